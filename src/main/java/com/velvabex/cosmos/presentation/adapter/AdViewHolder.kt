/*
 * Renders one ad bidder row in the cosmos list and changes its look with the bidder's state. A NEW
 * bid shows a price text and no image. A CLAIMED or VIEWED bid hides the text and uses Glide to
 * load the bidder's download URL with the item's transformation. CosmosAdapter creates this holder
 * for AD view types and calls bind for each position, passing a callback that the whole row fires
 * when clicked.
 */
package com.velvabex.cosmos.presentation.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.velvabex.ads.model.AdStatus
import com.velvabex.base.view.onClick
import com.velvabex.cosmos.presentation.R
import com.velvabex.cosmos.presentation.model.AdsBidderItem

class AdViewHolder(view: View) : CosmosAdapter.ItemViewHolder(view) {

    fun bind(model: AdsBidderItem, callback: (() -> Unit)?) {
        val adsBidder = model.adsBidder
        when (adsBidder.bidderState) {
            AdStatus.NEW -> {
                itemView.findViewById<AppCompatTextView>(R.id.item_cosmos_ad_tv).apply {
                    text = itemView.context.getString(R.string.view_ads_cosmos_text_placeholder,
                            adsBidder.price)
                    visibility = View.VISIBLE
                }
                itemView.findViewById<ImageView>(R.id.item_cosmos_ad_iv).run {
                    // Clearing is needed because holders are recycled: without it, a row reused
                    // from a claimed ad could keep that ad's image or receive a late Glide load.
                    Glide.with(itemView.context).clear(this)
                }
            }
            AdStatus.CLAIMED,
            AdStatus.VIEWED -> {
                itemView.findViewById<AppCompatTextView>(R.id.item_cosmos_ad_tv).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.item_cosmos_ad_iv).run {
                    Glide.with(itemView.context)
                            .load(adsBidder.downloadUrl)
                            .apply(model.transformation)
                            .into(this)
                }
            }
        }

        // The listener is set again on every bind, so a recycled row fires the callback of its
        // current item; a null callback makes the click do nothing.
        itemView.onClick { callback?.invoke() }
    }
}
