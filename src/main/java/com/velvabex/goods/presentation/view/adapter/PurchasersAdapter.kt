/*
 * Binds buyer entries supplied by BaseListAdapter into rows that show an avatar, a relative
 * purchase time and a name. Row taps go to an optional callback as the buyer's id and quantity.
 * The view holder is an inner class, so its tap handler reads the adapter's current items and
 * listener at the moment of the tap.
 */
package com.velvabex.goods.presentation.view.adapter

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.model.BuyerViewModel
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_purchasers.*
import java.util.Date

class PurchasersAdapter : BaseListAdapter<BuyerViewModel>() {

    /**
     * Assigned by the owning screen; while it is null, taps are silently dropped.
     */
    var clickListener: ((userId: String, quantity: Int) -> Unit)? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PurchaserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_purchasers, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PurchaserViewHolder) {
            // getItem may return null here, in which case nothing on the row is bound.
            getItem(position)?.let { buyer ->
                holder.adapterPurchasersUserImage.loadAvatar(buyer.avatar)
                holder.adapterPurchasersTime.text = formatRelativeTime(buyer.purchasedAt)
                holder.adapterPurchasersName.text = buyer.name
            }
        }
    }

    /**
     * A null date gives an empty string, so the time field is still overwritten on a recycled row.
     * Otherwise DateUtils phrases the gap to the current time, for example a purchase ten minutes
     * old reads like "10 minutes ago".
     */
    private fun formatRelativeTime(date: Date?): CharSequence {
        return if (date == null) "" else DateUtils.getRelativeTimeSpanString(date.time)
    }

    inner class PurchaserViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        init {
            // The position is read when the tap happens rather than captured at bind time, so the
            // id and quantity belong to whatever item sits at this row after list updates.
            itemView.onClick {
                getItem(adapterPosition)?.let { listItem ->
                    clickListener?.invoke(listItem.id, listItem.quantity)
                }
            }
        }
    }
}
