/*
 * Builds the purchase confirmation list from one PaymentViewModel. First comes a toolbar whose
 * back button calls the callback. Then come rows for app name, partner transaction id, comment and
 * amount, in that fixed order. Each model has a constant string id, so Epoxy matches the same rows
 * when new data is set and updates them in place.
 */
package com.velvabex.qrscanner.presentation.view.adapter

import android.view.View

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.qrscanner.presentation.R
import com.velvabex.qrscanner.presentation.model.PaymentViewModel
import com.velvabex.qrscanner.presentation.view.adapter.model.PurchaseDetailToolbarViewModel
import com.velvabex.qrscanner.presentation.view.adapter.model.PurchaseDetailViewModel

class PublicApiPurchaseDetailController : TypedEpoxyController<PaymentViewModel>() {

    companion object {
        private const val TOOLBAR_ID = "toolbar_id"
        private const val APP_NAME_ITEM_ID = "app_name_item_id"
        private const val ORDER_ITEM_ID = "order_item_id"
        private const val COMMENT_ITEM_ID = "comment_item_id"
        private const val AMOUNT_ITEM_ID = "amount_item_id"
    }

    /**
     * Must be assigned before the back button is pressed, because it is read only inside the click
     * listener.
     */
    lateinit var callback: PurchaseDetailCallback

    override fun buildModels(paymentViewModel: PaymentViewModel) {
        PurchaseDetailToolbarViewModel().apply {
            id(TOOLBAR_ID)
            setTitleId(R.string.view_public_api_purchase_detail_toolbar_title)
            setBackClickListener(View.OnClickListener { callback.onNavigationClick() })
        }.addTo(this)

        PurchaseDetailViewModel().apply {
            id(APP_NAME_ITEM_ID)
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

        // The amount row takes its label from a string resource and the nims count as a separate
        // value; a missing nims is shown as 0.
        PurchaseDetailViewModel().apply {
            id(AMOUNT_ITEM_ID)
            setTitleId(R.string.view_public_api_purchase_detail_title_fourth)
            setDescriptionId(R.string.view_public_api_purchase_detail_buy)
            setBuyNims(paymentViewModel.nims ?: 0)
        }.addTo(this)
    }

    interface PurchaseDetailCallback {
        fun onNavigationClick()
    }
}
