/*
 * Confirmation step of a dominim exchange for one order, whose id goes into the arguments bundle.
 * The close and confirm buttons call the presenter's hideLimit and showLimitReached. The presenter
 * answers through the overrides, which start or stop the confirm button's animation, fill in both
 * amounts, go back when there is nothing to show, or open the success screen with true on error.
 * Window insets are applied as margins on the root view.
 */
package com.velvabex.currency.presentation.misc.injection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.Insets
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyLimitView
import com.velvabex.currency.presentation.contract.CurrencyRateView
import com.velvabex.currency.presentation.component.ExchangeConfirmComponent
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_exchange_confirm.*

class DominimExchangeConfirmView(args: Bundle? = null) : BaseWindowInsetsController<CurrencyRateView, CurrencyLimitView, ExchangeConfirmComponent>(args), CurrencyRateView {

    companion object {
        fun newInstance(orderId: String) = DominimExchangeConfirmView(bundleOf("exchange_order_id" to orderId))
    }

    override fun getLayoutId(): Int = R.layout.view_dominim_exchange_confirm

    @Inject
    lateinit var navigator: ScreenRouter

    override fun inject() {
        setComponent(ExchangeConfirmComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: ExchangeConfirmComponent) {
        screenComponent.inject(this)
    }

    override fun showRateLoaded() {
        // The safe call skips the animation when the button lookup yields null.
        btnDominimExchangeConfirm?.startAnimation()
    }

    override fun showRateError() {
        // An error opens the success screen with true instead of showing anything on this screen.
        navigator.goToDominimExchangeSuccessScreen(true)
    }

    override fun showRateRange(dominimAmount: Long, fiatAmount: Long) {
        with(appContext) {
            // Each amount is formatted twice: first into its cost string, then that string into
            // the outer label template. For example, 150 becomes the dominim cost text, which is
            // then placed inside the confirm label.
            val dominimAmountWithIcon = getString(R.string.dominim_cost, dominimAmount.toString())
            val dominimAmountWithColor = getString(R.string.dominim_exchange_confirm_dominim_amount, dominimAmountWithIcon)
            val uahAmount = getString(R.string.uah_cost, fiatAmount)
            val fiatProgressAmountWithColor = getString(R.string.dominim_exchange_confirm_fiat_amount, uahAmount)
            tvDominimExchangeConfirmDominimAmount.text = dominimAmountWithColor
            tvDominimExchangeConfirmFiatAmount.text = fiatProgressAmountWithColor
        }
    }

    override fun showRateEmpty() {
        navigator.handleBack()
    }

    override fun hideRate() {
        // Stops the animation started in showRateLoaded, with the same null-safe lookup.
        btnDominimExchangeConfirm?.cancelAnimation()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        btnDominimExchangeConfirmClose.onClick { presenter.hideLimit() }
        btnDominimExchangeConfirm.onClick { presenter.showLimitReached() }
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // The first inset goes to the top margin and the second to the bottom, reapplied on every
        // bounds change; while view is null nothing happens.
        view?.margin(bottom = windowBounds.second, top = windowBounds.first)
    }
}
