/*
 * Builds the purchase receipt list from one PaymentViewModel. First comes a toolbar whose back
 * button calls the callback. Then come rows for app name, partner transaction id, comment, a date
 * and the amount. It uses the same row models as PublicApiPurchaseDetailController, but with a
 * different toolbar title, an added date row and a different amount label. Constant ids let Epoxy
 * keep each row stable across rebuilds.
 */
package com.velvabex.qrscanner.presentation.view.adapter

import android.view.View

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.model.PaymentViewModel
import com.velvabex.qrscanner.presentation.view.adapter.model.PurchaseDetailToolbarViewModel
import com.velvabex.qrscanner.presentation.view.adapter.model.PurchaseDetailViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PublicApiPurchaseHistoryController : TypedEpoxyController<PaymentViewModel>() {

    companion object {
        private const val TOOLBAR_ID = "toolbar_id"
        private const val ORDER_ITEM_ID = "order_item_id"
        private const val COMMENT_ITEM_ID = "comment_item_id"
        private const val AMOUNT_ITEM_ID = "amount_item_id"
        private const val NAME_ITEM_ID = "name_item_id"
        private const val DATE_ITEM_ID = "date_item_id"
        private const val DATE_FORMAT = "MMM dd, yyyy"
    }

    /**
     * Must be assigned before the back button is pressed, because only the click listener reads
     * it.
     */
    lateinit var callback: PurchaseHistoryCallback

    override fun buildModels(paymentViewModel: PaymentViewModel) {
        PurchaseDetailToolbarViewModel().apply {
            id(TOOLBAR_ID)
            setTitleId(R.string.view_public_api_purchase_recip_toolbar_title)
            setBackClickListener(View.OnClickListener { callback.onNavigationClick() })
        }.addTo(this)

        PurchaseDetailViewModel().apply {
            id(NAME_ITEM_ID)
            setTitleId(R.string.view_public_api_purchase_detail_title_first)
            setDescription(paymentViewModel.appName)
        }.addTo(this)

        PurchaseDetailViewModel().apply {
            id(ORDER_ITEM_ID)
            setTitleId(R.string.view_public_api_purchase_detail_title_second)
            setDescription(paymentViewModel.partnerTxId)
        }.addTo(this)

        PurchaseDetailViewModel().apply {
            id(COMMENT_ITEM_ID)
            setTitleId(R.string.view_public_api_purchase_detail_title_third)
            setDescription(paymentViewModel.comment)
        }.addTo(this)

        // A new formatter is made on each build and uses the device's current locale. It gives an
        // abbreviated month, a two-digit day and a four-digit year.
        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        PurchaseDetailViewModel().apply {
            id(DATE_ITEM_ID)
            setTitleId(R.string.view_public_api_purchase_detail_title_order_date)
            // Formats the clock time when the models are built, not a time taken from
            // paymentViewModel, so a later rebuild can show a different day.
            setDescription(dateFormat.format(Date().time))
        }.addTo(this)

        PurchaseDetailViewModel().apply {
            id(AMOUNT_ITEM_ID)
            setTitleId(R.string.view_public_api_purchase_detail_title_fourth)
            setDescriptionId(R.string.view_public_api_purchase_detail_title_fourth_amount)
            setBuyNims(paymentViewModel.nims ?: 0)
        }.addTo(this)
    }

    interface PurchaseHistoryCallback {
        fun onNavigationClick()
    }
}
