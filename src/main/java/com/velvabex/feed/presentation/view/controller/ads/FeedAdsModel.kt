/*
 * Renders an Epoxy feed card for an ad bid. bind writes the bidder's price into the title and
 * makes the whole card call adsCallback with that bidder, the model's position and adIndex. The
 * button text is set to a fixed string either way. unbind clears the card's click listener, so a
 * recycled holder does not keep a handler from its previous model.
 */
package com.velvabex.feed.presentation.view.controller.ads

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.ads.bidding3.BidResultListener
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.view.onClick
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.feed.presentation.R
import kotlinx.android.synthetic.main.view_feed_ads_new.*

abstract class FeedAdsModel : EpoxyModelWithHolder<FeedAdsModel.Holder>() {

    var adsBidder: AdsBidder? = null
    var position: Int = 0
    var adsCallback: BidResultListener? = null

    // Forwarded unchanged to onBidResult; it stays -1 unless the caller sets it.
    var adIndex: Int = -1

    override fun getDefaultLayout(): Int = R.layout.view_feed_ads_new

    override fun unbind(holder: Holder) {
        holder.containerView.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        with(holder) {
            // With no bidder, the title is cleared and no click handler is set here.
            viewFeedAdsTitle.text = null
            adsBidder?.let { bidder ->
                with(viewFeedAdsTitle) {
                    text = resources.getString(R.string.feed_ad_card_get_nims, bidder.price.toString())
                }
                containerView.onClick {
                    adsCallback?.onBidResult(bidder, position, adIndex)
                }
            }
            with(viewFeedAdsBtn) {
                text = viewFeedAdsTitle.resources.getString(R.string.feed_ad_card_subtitle)
            }
        }
    }

    class Holder : BaseEpoxyHolder()
}
