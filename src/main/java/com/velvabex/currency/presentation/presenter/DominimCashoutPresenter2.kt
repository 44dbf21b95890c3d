/*
 * Drives a cashout order screen. The bundle supplies the order id and the fiat and Dominim
 * amounts, attach shows the fiat amount, and view callbacks either submit a card number for the
 * order or cancel the order through the two use cases. Two flags stop a second submit or cancel
 * from starting while one is pending, and each is reset in both the success and the error
 * callback.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyAccountPresenterContract
import com.velvabex.currency.presentation.contract.CurrencyAccountView
import com.velvabex.exchange.factory.SetOrderCardUseCase
import com.velvabex.transaction.usecase.OrderPayment

class DominimCashoutPresenter2(
        private val sellDominimUseCase: SetOrderCardUseCase,
        private val cancelDominimCashoutOrderUseCase : OrderPayment
) : BasePresenter<CurrencyAccountView>(), CurrencyAccountPresenterContract {

    private var cashoutOrderId: String = ""
    private var fiatAmount: Int = 0
    private var dominimAmount: Int = 0
    private var submitting: Boolean = false
    private var cancelling: Boolean = false

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        cashoutOrderId = bundle.getString("cashout_order_id_key") ?: ""
        // getInt yields 0 when the key is absent, so a missing amount shows as 0.
        fiatAmount = bundle.getInt("cashout_fiat_amount_key")
        dominimAmount = bundle.getInt("cashout_dominim_amount_key")
    }

    override fun attachView(view: CurrencyAccountView) {
        super.attachView(view)
        view.showAccountCount(fiatAmount)
    }

    override fun showAccountName(cardNumber: String) {
        // Empty card numbers and repeated taps during a pending submit are ignored.
        if (submitting || cardNumber.isEmpty()) {
            return
        }
        submitting = true
        subscriptions += sellDominimUseCase.execute(SetOrderCardUseCase.SetOrderCardParams(cashoutOrderId, cardNumber),
                onSuccess = {
                    submitting = false
                    view?.showAccountList()
                },
                onError = { submitting = false })

    }

    override fun showAccountForm() {
        view?.showAccountPosition(dominimAmount)
    }

    override fun hideAccountForm() {
        // Without an order id there is nothing to cancel. The list is hidden before the call, and
        // the empty state is shown whether the cancel succeeds or fails.
        if (cashoutOrderId.isEmpty() || cancelling) {
            return
        }
        view?.hideAccountList()
        cancelling = true
        subscriptions += cancelDominimCashoutOrderUseCase.execute(OrderPayment.Params(cashoutOrderId),
                onSuccess = {
                    cancelling = false
                    view?.showAccountEmpty()
                    view?.clearAccounts()
                },
                onError = {
                    view?.showAccountEmpty()
                    cancelling = false
                })
    }
}
