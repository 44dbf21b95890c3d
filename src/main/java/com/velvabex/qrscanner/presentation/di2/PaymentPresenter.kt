/*
 * Rebuilds a payment view model from the string Bundle written by
 * LockedPaymentPresenter.openPaymentScreen and shows it. showPayment runs after both setBundle and
 * attachView. setBundle must come first, because the lateinit paymentViewModel is read as soon as
 * a view is attached.
 */
package com.velvabex.qrscanner.presentation.di2

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.qrscanner.presentation.contract.PurchaseHistoryPresenter
import com.velvabex.qrscanner.presentation.contract.PurchaseHistoryView
import com.velvabex.qrscanner.presentation.model.PaymentViewModel
import java.util.Date

class PaymentPresenter : BasePresenter<PurchaseHistoryView>(), PurchaseHistoryPresenter {

    lateinit var paymentViewModel: PaymentViewModel

    private fun showPayment() = view?.showPayment(paymentViewModel)

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // createdAt is the time the bundle is read, and a non-numeric amount_key makes toLong
        // throw NumberFormatException.
        paymentViewModel = PaymentViewModel(
                appName = bundle.getString("name_key"),
                comment = bundle.getString("comment_key"),
                createdAt = Date(),
                nims = bundle.getString("amount_key")?.toLong(),
                partnerTxId = bundle.getString("order_key")
        )
        showPayment()
    }

    override fun attachView(view: PurchaseHistoryView) {
        super.attachView(view)
        showPayment()
    }

}
