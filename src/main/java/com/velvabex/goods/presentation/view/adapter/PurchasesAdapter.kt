/*
 * Shows purchases as rows with the offer image, a formatted cost, the offer name and an expiry
 * line, and marks lottery offers with an indicator. The expiry line depends first on the kind of
 * offer and then, for ordinary offers, on the purchase status. Tapping a row hands the whole
 * Purchase to a PurchaseListener. The view holder is an inner class that reads the adapter's items
 * and listener when the tap happens.
 */
package com.velvabex.goods.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.data.serializer.PurchaseStatus
import com.velvabex.base.datetime.NumberFormatter
import com.velvabex.base.image.loadAvatar
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_purchases.*
import java.text.SimpleDateFormat
import java.util.Locale

class PurchasesAdapter : BaseListAdapter<Purchase>() {

    companion object {
        /**
         * A single shared formatter prints two-digit day, month and year separated by dots. It is
         * only used from the bind path, and SimpleDateFormat instances are not thread-safe, so it
         * should stay off background threads.
         */
        private val DATE_FORMAT = SimpleDateFormat("dd.MM.yy", Locale.US)
    }

    var clickListener: PurchaseListener? = null

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return PurchaseViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.adapter_purchases, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val purchase = getItem(position)
        if (purchase != null && holder is PurchaseViewHolder) {
            val offer = purchase.offer
            holder.purchaseImageView.loadAvatar(offer.avatarUrl)
            // The cost shown is offer.maxPerPurchase, widened to Long, formatted by
            // NumberFormatter.formatChinese and placed into the cost string template.
            holder.purchaseCostView.text = holder.purchaseCostView.resources.getString(
                    R.string.market_adapter_nim_cost, NumberFormatter.formatChinese(offer.maxPerPurchase.toLong()))
            holder.purchaseNameView.text = offer.displayName
            // Branch order matters. An offer that is both digital and a lottery gets the
            // contact-merchant text, a lottery offer shows its bare date regardless of status, and
            // only the remaining offers reach the status check.
            if (offer.isDigital) {
                holder.purchaseExpireAtView.setText(R.string.activity_receipt_contact_merchant_for_expiration)
            } else if (offer.isLottery) {
                holder.purchaseExpireAtView.text = DATE_FORMAT.format(purchase.expireAt)
            } else {
                updateExpiryText(holder.purchaseExpireAtView, purchase)
            }
            // Visibility is set on every bind, both ways, so a recycled row never keeps the
            // previous item's indicator.
            holder.purchaseLotteryIndicatorView.visibility = if (offer.isLottery) View.VISIBLE else View.GONE
        }
    }

    private fun updateExpiryText(view: AppCompatTextView, purchase: Purchase) {
        val status = purchase.status
        // The four terminal statuses each get a fixed label. Any other status falls through to the
        // expiry-date template filled with the formatted expireAt.
        when (status) {
            PurchaseStatus.CANCELED -> view.setText(R.string.receipt_status_cancelled)
            PurchaseStatus.USED -> view.setText(R.string.receipt_status_used)
            PurchaseStatus.RETURN -> view.setText(R.string.receipt_status_returned)
            PurchaseStatus.EXPIRED -> view.setText(R.string.receipt_status_expired)
            else -> view.text = view.context.getString(
                    R.string.activity_receipt_expiry_date,
                    DATE_FORMAT.format(purchase.expireAt)
            )
        }
    }

    inner class PurchaseViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        init {
            // The position is looked up at tap time, so the listener receives the Purchase
            // currently shown in this row.
            containerView.setOnClickListener {
                getItem(adapterPosition)?.let {
                    clickListener?.onPurchaseClick(it)
                }
            }
        }
    }
}
