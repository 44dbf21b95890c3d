/*
 * Shows a title-less menu of offer actions: report the offer, report the merchant, share to a
 * target, or share via a link. The builder collects the ids and texts that each action needs. Each
 * tap passes those values to the listener only when all of them are present, and the menu closes
 * after every tap either way. The report row is hidden when no report id was given.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.view.onClick
import com.velvabex.goods.presentation.R

/**
 * The listener parameter comes from the builder's listener in build(). The handlers read
 * builder.listener except share-via, which uses this parameter, so both refer to the same object.
 */
class MarketActionsDialog private constructor(private val builder: MarketActionsBuilder,
                                              private val listener: MarketActionsListener?) : Dialog(builder.context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_market_actions)
        // Only reportId decides visibility. If the row shows while reportReason is null, tapping
        // it just closes the dialog.
        findViewById<AppCompatTextView>(R.id.dialog_report_offer).visibility =
                if (builder.reportId == null) View.GONE else View.VISIBLE
        bindActions()
    }

    private fun bindActions() {
        findViewById<AppCompatTextView>(R.id.dialog_report_offer).onClick {
            val listener = builder.listener
            val offerId = builder.reportId
            val offerTitle = builder.reportReason
            // The listener is skipped unless all three values are non-null.
            if (listener != null && offerId != null && offerTitle != null) {
                listener.onReport(offerId, offerTitle)
            }
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_report_merchant).onClick {
            val listener = builder.listener
            val merchantId = builder.merchantId
            val merchantName = builder.merchantName
            if (listener != null && merchantId != null && merchantName != null) {
                listener.onMerchantReport(merchantId, merchantName)
            }
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_share_offer_to).onClick {
            val listener = builder.listener
            // The request type defaults to 0 when setItem was never called. Sharing still needs a
            // non-null itemId.
            val offerPosition = builder.itemIndex
            val offerId = builder.itemId
            if (listener != null && offerId != null) {
                listener.shareTo(offerPosition, offerId)
            }
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_share_offer_via).onClick {
            // Without a share link the tap only closes the dialog.
            builder.shareLink?.let { shareLink ->
                listener?.shareVia(shareLink)
            }
            dismiss()
        }
    }

    interface MarketActionsListener {
        fun shareVia(link: String)
        fun shareTo(requestType: Int, itemId: String)
        fun onReport(offerId: String, offerName: String)
        fun onMerchantReport(merchantId: String, merchantName: String)
    }

    class MarketActionsBuilder(val context: Context) {

        var listener: MarketActionsListener? = null
            private set
        var itemId: String? = null
            private set
        /**
         * Passed to shareTo as its requestType argument.
         */
        var itemIndex = 0
            private set
        var reportId: String? = null
            private set
        var reportReason: String? = null
            private set
        var shareLink: String? = null
            private set
        var merchantId: String? = null
            private set
        var merchantName: String? = null
            private set

        fun setShareLink(shareLink: String): MarketActionsBuilder {
            this.shareLink = shareLink
            return this
        }

        fun setItem(itemIndex: Int, itemId: String): MarketActionsBuilder {
            this.itemIndex = itemIndex
            this.itemId = itemId
            return this
        }

        /**
         * Both values may be null. A null reportId hides the report row.
         */
        fun setReport(reportId: String?, reportReason: String?): MarketActionsBuilder {
            this.reportId = reportId
            this.reportReason = reportReason
            return this
        }

        fun setMerchant(merchantId: String, merchantName: String): MarketActionsBuilder {
            this.merchantId = merchantId
            this.merchantName = merchantName
            return this
        }

        fun setListener(listener: MarketActionsListener?): MarketActionsBuilder {
            this.listener = listener
            return this
        }

        /**
         * Hands this builder to the dialog, which reads the fields when tapped rather than copying
         * them. Setter calls made after build() are still seen by the handlers.
         */
        fun build(): MarketActionsDialog {
            return MarketActionsDialog(this, listener)
        }
    }
}
