/*
 * Container screen for a dominim exchange order, which hosts the confirmation step and reacts to
 * the transaction outcome. When the presenter reports a status, the order id is handed to a new
 * DominimExchangeConfirmView placed as root child in exchangeChildContainer. A load result goes
 * back, an error opens the success screen with true, and an empty result hides the progress.
 * Insets become root margins.
 */
package com.velvabex.currency.presentation.misc.injection

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.base.datetime.Insets
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyTransactionItemPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyTransactionView
import com.velvabex.currency.presentation.component.ExchangeComponent2
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_exchange.*

class DominimExchangeView(args: Bundle? = null) : BaseWindowInsetsController<CurrencyTransactionView, CurrencyTransactionItemPresenterContract, ExchangeComponent2>(args), CurrencyTransactionView {

    companion object {
        fun newInstance(orderId: String) = DominimExchangeView(bundleOf("order_id_key" to orderId))
    }

    override fun getLayoutId(): Int = R.layout.view_dominim_exchange

    @Inject
    lateinit var navigator: ScreenRouter

    override fun inject() {
        setComponent(ExchangeComponent2.create(appContext))
    }

    override fun onComponentSet(screenComponent: ExchangeComponent2) {
        screenComponent.inject(this)
    }

    override fun showTransactionError() {
        navigator.goToDominimExchangeSuccessScreen(true)
    }

    override fun showTransactionLoaded() {
        navigator.handleBack()
    }

    override fun showTransactionStatus(orderId: String) {
        // The order id comes from the presenter's argument, not from this view's own bundle key.
        setChildControllerToRoot(exchangeChildContainer, DominimExchangeConfirmView.newInstance(orderId))
    }

    override fun showTransactionEmpty() {
        // The safe call skips hiding when the progress lookup yields null.
        dominimExchangeProgress?.gone()
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Same inset handling as the confirm and success screens: the first inset on top, the
        // second on the bottom.
        view?.margin(bottom = windowBounds.second, top = windowBounds.first)
    }

}
