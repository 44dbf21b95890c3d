/*
 * Last screen of a dominim exchange, holding only a close button that navigates back. Its
 * component from CurrencyViewDependencies injects the navigator in onComponentSet. Window insets
 * are applied as margins on the root view on every bounds change.
 */
package com.velvabex.currency.presentation.misc.injection

import android.os.Bundle
import android.view.View
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.Insets
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyAccountItemPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyAccountItemView
import com.velvabex.currency.presentation.di.component.CurrencyViewDependencies
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_exchange_success.*

class DominimExchangeSuccessView(args: Bundle? = null) : BaseWindowInsetsController<CurrencyAccountItemView, CurrencyAccountItemPresenterContract, CurrencyViewDependencies>(args), CurrencyAccountItemView {

    companion object {
        /**
         * Takes no arguments, so the base controller gets a null bundle.
         */
        fun newInstance() = DominimExchangeSuccessView()
    }

    override fun getLayoutId(): Int = R.layout.view_dominim_exchange_success

    @Inject
    lateinit var navigator: ScreenRouter

    override fun inject() {
        setComponent(CurrencyViewDependencies.create(appContext))
    }

    override fun onComponentSet(screenComponent: CurrencyViewDependencies) {
        screenComponent.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Closing only pops this screen through the router; the presenter is not involved.
        btnDominimExchangeSuccessClose.onClick { navigator.handleBack() }
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // The first inset goes to the top margin and the second to the bottom; the safe call makes
        // this a no-op while view is null.
        view?.margin(bottom = windowBounds.second, top = windowBounds.first)
    }
}
