/*
 * Builds a payment receipt from one PaymentViewModel: a toolbar whose close button reaches the
 * callback's onCloseClicked, then rows for app name, order id, comment, creation date and amount,
 * in that order. Every model field and the callback are lateinit and are dereferenced in
 * buildModels, so all must be assigned before data is set. The same model instances are reused on
 * every build.
 */
package com.velvabex.qrscaner.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.base.utils.resources.ResourceProvider
import com.velvabex.qrscaner.presentation.model.PaymentViewModel
import com.velvabex.qrscaner.presentation.view.adapter.model.DetailRowModel
import com.velvabex.qrscaner.presentation.view.adapter.model.ToolbarModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PublicApiPurchaseHistoryController(val resourceProvider: ResourceProvider) : TypedEpoxyController<PaymentViewModel>() {

    lateinit var callback: PurchaseHistoryCallback

    lateinit var toolbar: ToolbarModel
    lateinit var orderItem: DetailRowModel
    lateinit var nameItem: DetailRowModel
    lateinit var commentItem: DetailRowModel
    lateinit var dateItem: DetailRowModel
    lateinit var amountItem: DetailRowModel

    /**
     * The month is abbreviated in the device locale and the day is zero-padded, so the fifth day
     * of a month shows as 05, followed by a comma and a four-digit year.
     */
    val DATE_FORMAT = "MMM dd, yyyy"

    override fun buildModels(paymentViewModel: PaymentViewModel) {

        toolbar
                .title(resourceProvider.getString(2131953997))
                .closeClickListener { _, _, _, _ -> callback.onCloseClicked() }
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
        // A null createdAt falls back to the current time, so the row shows the current date
        // instead of staying empty. A new formatter is created on each build with the locale
        // current at that moment.
        val date = SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(paymentViewModel.createdAt ?: Date())
        dateItem
                .title(resourceProvider.getString(2131953992))
                .value(date)
                .addTo(this)
        amountItem
                .title(resourceProvider.getString(2131953990))
                .value(resourceProvider.getFormattedString(2131953991, paymentViewModel.nims))
                .addTo(this)

    }

    interface PurchaseHistoryCallback {
        fun onCloseClicked()
    }
}
