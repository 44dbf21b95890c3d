/*
 * Shows an error screen whose message comes from the arguments bundle under ERROR_KEY, with a back
 * arrow that hands control to the injected router. inject builds EmptyErrorComponent, and
 * onComponentSet lets that component fill navigator, which the back click needs.
 */
package com.velvabex.goods.presentation.view.screens

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.EmptyErrorComponent
import com.velvabex.goods.presentation.injection.BaseOffersView
import com.velvabex.goods.presentation.injection.OffersView
import com.velvabex.navigator.ScreenRouter

class OfferErrorFragment(args: Bundle) : BaseController<BaseOffersView, OffersView, EmptyErrorComponent>(args), BaseOffersView {

    /**
     * Filled by component.inject in onComponentSet; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: ScreenRouter

    companion object {
        const val ERROR_KEY = "EmptyErrorKey"
    }

    override fun getLayoutId(): Int {
        return R.layout.view_offer_error
    }

    override fun inject() {
        setComponent(EmptyErrorComponent.create(appContext))
    }

    override fun onComponentSet(component: EmptyErrorComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        // getString returns null when no message was put under ERROR_KEY, which leaves the text
        // view empty.
        val errorText = args.getString(ERROR_KEY)
        view.findViewById<TextView>(R.id.view_offer_error).text = errorText
        view.findViewById<ImageView>(R.id.view_offer_error_toolbar_back_image).onClick {
            navigator.handleBack()
        }
    }
}
