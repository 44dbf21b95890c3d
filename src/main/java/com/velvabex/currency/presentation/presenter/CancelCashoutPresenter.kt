/*
 * Cancels a cashout order through the OrderPayment use case when hideTransferForm is called, using
 * the order id and count that setBundle reads from the bundle. setBundle must run first: while the
 * id is empty, hideTransferForm does nothing. The isCancelling flag is reset in both the success
 * and the error callback, and only success calls clearWallet.
 */
package com.velvabex.currency.presentation.presenter

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyTransferView
import com.velvabex.currency.presentation.contract.CurrencyWalletView
import com.velvabex.transaction.usecase.OrderPayment

class CancelCashoutPresenter(private val cancelDominimCashoutOrderUseCase: OrderPayment) :
        BasePresenter<CurrencyWalletView>(),
        CurrencyTransferView {

    private var cashoutOrderId = ""
    /**
     * True only while a cancel request is pending, so repeated hideTransferForm calls send one
     * request.
     */
    private var isCancelling = false
    private var dominimCount = 0

    override fun showTransferForm() {
        view?.showWalletPosition(dominimCount)
    }

    override fun hideTransferForm() {
        if (cashoutOrderId.isNotEmpty() && !isCancelling) {
            view?.showWalletLoaded()
            isCancelling = true
            subscriptions += cancelDominimCashoutOrderUseCase.execute(OrderPayment.Params(cashoutOrderId),
                    {
                        isCancelling = false
                        view?.showWalletEmpty()
                        view?.clearWallet()
                    },
                    {
                        view?.showWalletEmpty()
                        isCancelling = false
                    })
        }
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // getString yields null for a missing key, so an absent id becomes empty and disables
        // cancelling.
        cashoutOrderId = bundle.getString("cashout_order_id") ?: ""
        // getInt yields 0 for a missing key, so showTransferForm then passes 0.
        dominimCount = bundle.getInt("dominim_count")
    }
}
