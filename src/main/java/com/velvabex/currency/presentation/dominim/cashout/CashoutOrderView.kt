/*
 * Turns callbacks from the currency-detail presenter into actions for one cashout order. Most of
 * them route through the injected ScreenRouter: going back, the pending screen, the chat room
 * list, a support conversation, or the receipt screen. One hides the progress bar, and another
 * embeds a CashoutCardBlankController in the order container. The order and support user ids
 * travel in the arguments bundle built by newInstance. inject() sets the component, and
 * onComponentSet then injects navigator; any routing callback reached before that would throw on
 * the lateinit field.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvabex.base.view.setChildControllerToRoot
import com.velvabex.base.view.gone
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyDetailPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyExchangeView
import com.velvabex.currency.presentation.component.CashoutOrderComponent
import com.velvabex.exchange.domain.model.DominimExchangeOrderDetails
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_cashout_order.*

/**
 * controller for showing info of cashout order
 */
class CashoutOrderView(bundle: Bundle? = null) : BaseWindowInsetsController<CurrencyExchangeView, CurrencyDetailPresenterContract, CashoutOrderComponent>(bundle), CurrencyExchangeView {

    // Filled by screenComponent.inject in onComponentSet; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var navigator: ScreenRouter

    override fun showExchangeForm() {
        navigator.handleBack()
    }

    override fun showExchangeRate() {
        navigator.goToDominimCashoutPendingScreen()
    }

    override fun hideExchangeRate() {
        navigator.goToChatRoomsScreen(toReplace = true)
    }

    override fun showExchangeResult() {
        // The safe call is needed because the synthetic view lookup yields null when no view is
        // attached.
        cashoutOrderProgressBar?.gone()
    }

    override fun showExchangeCurrency(supportUserId: String) {
        navigator.goToConversationScreen(null, supportUserId)
    }

    companion object {
        /**
         * supportUserId may be null and is then stored as a null bundle value under its key.
         */
        fun newInstance(orderId: String, supportUserId: String?): CashoutOrderView {
            return CashoutOrderView(bundleOf("cashout_order_id_key" to orderId, "support_user_id_key" to supportUserId))
        }
    }

    override fun getLayoutId(): Int = R.layout.view_cashout_order

    override fun inject() {
        setComponent(CashoutOrderComponent.getComponent(appContext))
    }

    override fun showExchangeAmount(receiptId: String, dominimAmount: Int, fiatAmount: Int) {
        setChildControllerToRoot(cashoutOrderContainer, CashoutCardBlankController.create(receiptId, dominimAmount, fiatAmount))
    }

    override fun showExchangeOffer(cashoutOrder: DominimExchangeOrderDetails?) {
        // The contract allows a missing offer; there is then nothing to open.
        cashoutOrder ?: return
        navigator.goToCashoutReceiptScreen(cashoutOrder.receiptId, cashoutOrder.amount, cashoutOrder.orderType, cashoutOrder.createdAt.time, true)
    }

    override fun onComponentSet(screenComponent: CashoutOrderComponent) {
        screenComponent.inject(this)
    }
}
