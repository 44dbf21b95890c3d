/*
 * View that receives one PaymentViewModel at a time through showPayment.
 */
package com.velvabex.qrscanner.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.qrscanner.presentation.model.PaymentViewModel

interface PurchaseHistoryView : ViewContract {

    fun showPayment(payment: PaymentViewModel)

}
