/*
 * Shows the screen reached after a dominim purchase, where the presenter calls showBalanceChange
 * to fill in the avatar and the purchased count. Two buttons lead away from it. Close logs an ok
 * event and pops to the root screen, while the second button logs a get-more event and pops back
 * to currency selection. Fields are injected in onComponentSet before the event logger's lifecycle
 * listener is added.
 */
package com.velvabex.currency.presentation.buydominim

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.analytics.EventLogger
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyBalanceView
import com.velvabex.currency.presentation.contract.CurrencyItemPresenterContract
import com.velvabex.currency.presentation.component.CurrencyComponent2
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject

class CompletePurchaseDominimFragment(
    bundle: Bundle? = null

) : BaseWindowInsetsController<CurrencyBalanceView, CurrencyItemPresenterContract, CurrencyComponent2>(bundle),
    CurrencyBalanceView {

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_complete_purchase_dominim

    override fun inject() {
        setComponent(CurrencyComponent2.getComponent(appContext))
    }

    override fun onComponentSet(component: CurrencyComponent2) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)

    }

    private fun trackGetMore() {
        analyticsControllerHelper.logEvent("buy_dominim_complete_get_more")

    }

    private fun trackOk() {
        analyticsControllerHelper.logEvent("buy_dominim_complete_ok")

    }

    /**
     * Each click logs its event before navigating, so the event is recorded before the screen is
     * left.
     */
    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        view.findViewById<AppCompatTextView>(R.id.buttonCompletePurchaseDominimClose).setOnClickListener {
            trackOk()
            navigator.popToRoot()
        }
        view.findViewById<TextView>(R.id.buttonCompletePurchaseDominimAgain).setOnClickListener {
            trackGetMore()
            navigator.popToCurrencySelectionScreen()
        }
    }

    /**
     * Uses view!!, so it must only be called while the view is attached; the avatar is loaded with
     * the extra argument -16, and the count is shown as plain digits.
     */
    override fun showBalanceChange(count: Int, avatarUrl: String) {
        view!!.findViewById<ImageView>(R.id.imageViewCompletePurchaseDominimAvatar)
            .loadAvatar(avatarUrl, -16)
        view!!.findViewById<AppCompatTextView>(R.id.textViewCompletePurchaseDominimCount).text =
                count.toString()
    }
}
