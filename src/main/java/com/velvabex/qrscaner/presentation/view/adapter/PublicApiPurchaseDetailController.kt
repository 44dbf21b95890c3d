/*
 * Builds a payment detail list from one PaymentViewModel: a toolbar whose close button reaches the
 * callback, then rows for app name, order id, comment and amount, in that order. The rows appear
 * in the order addTo is called, not the order the fields are declared. Every model field and the
 * callback are lateinit and are dereferenced in buildModels, so all must be assigned before data
 * is set. The same model instances are reused on every build.
 */
package com.velvabex.qrscaner.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.utils.resources.ResourceProvider
import com.velvabex.qrscaner.presentation.model.PaymentViewModel
import com.velvabex.qrscaner.presentation.view.adapter.model.DetailRowModel
import com.velvabex.qrscaner.presentation.view.adapter.model.ToolbarModel

class PublicApiPurchaseDetailController(val resourceProvider: ResourceProvider) : TypedEpoxyController<PaymentViewModel>() {

    lateinit var callback: PurchaseDetailCallback

    lateinit var toolbar: ToolbarModel
    lateinit var orderItem: DetailRowModel
    lateinit var nameItem: DetailRowModel
    lateinit var commentItem: DetailRowModel
    lateinit var amountItem: DetailRowModel

    override fun buildModels(paymentViewModel: PaymentViewModel) {
        toolbar
                .title(resourceProvider.getString(2131953995))
                .closeClickListener { _, _, _, _ -> callback.onCancelClicked() }
                .addTo(this)

        nameItem
                .title(resourceProvider.getString(2131953989))
                .value(paymentViewModel.appName)
                .addTo(this)
        orderItem
                .title(resourceProvider.getString(2131953993))
                .value(paymentViewModel.partnerTxId)
                .addTo(this)
        commentItem
                .title(resourceProvider.getString(2131953994))
                .value(paymentViewModel.comment)
                .addTo(this)
        amountItem
                .title(resourceProvider.getString(2131953990))
                .value(resourceProvider.getFormattedString(2131953976, paymentViewModel.nims))
                .addTo(this)

    }

    interface PurchaseDetailCallback {
        fun onCancelClicked()
    }
}
