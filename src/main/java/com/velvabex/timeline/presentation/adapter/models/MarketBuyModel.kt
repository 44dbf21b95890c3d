/*
 * Binds a market purchase or refund row. The variant decides which of two image containers is
 * visible and which image view the image url loads into. Title and time always go into the same
 * two text views. A Glide request manager built from the row's context is created on each bind and
 * passed to loadImageWithSize. Unbind removes only the row click listener.
 */
package com.velvabex.timeline.presentation.adapter.models

import android.text.SpannableString
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadImageWithSize
import android.widget.ImageView
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.timeline.presentation.R

abstract class MarketBuyModel: EpoxyModelWithHolder<MarketBuyModel.MarketBuyHolder>() {

    @EpoxyAttribute
    var variant: Int = 0

    /**
     * Defaults to "" and is passed unchanged to loadImageWithSize in either variant.
     */
    @EpoxyAttribute
    var imageUrl: String = ""

    @EpoxyAttribute
    var title: SpannableString? = null

    @EpoxyAttribute
    var time: String = ""

    @EpoxyAttribute
    var clickAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_timeline_market_buy


    override fun bind(holder: MarketBuyHolder) {
        // Built once per bind and shared by whichever branch loads the image.
        val requestManager = GlideApp.with(holder.containerView.context)
        // 1 shows the purchase image container, 2 the refund image container
        when (variant) {
            1 -> {
                // The safe calls let a step be skipped instead of throwing when its view id is not
                // found in the layout.
                holder.containerView.findViewById<FrameLayout>(R.id.adapter_timeline_market_buy_image_container)?.show()
                holder.containerView.findViewById<FrameLayout>(R.id.adapter_timeline_market_refund_image_container)?.gone()
                // The size argument -16 is the same number AvatarTimelineModel keeps in
                // BLUR_RADIUS.
                loadImageWithSize(requestManager, imageUrl, holder.containerView.findViewById<ImageView>(R.id.adapter_timeline_market_buy_image), -16)
                holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_timeline_market_buy_time)?.text = time
                holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_timeline_market_buy_title)?.text = title
            }

            2 -> {
                holder.containerView.findViewById<FrameLayout>(R.id.adapter_timeline_market_buy_image_container)?.gone()
                holder.containerView.findViewById<FrameLayout>(R.id.adapter_timeline_market_refund_image_container)?.show()
                // Refund rows load the same url into a different image view, inside the refund
                // container.
                loadImageWithSize(requestManager, imageUrl, holder.containerView.findViewById<ImageView>(R.id.adapter_timeline_market_refund_image), -16)
                holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_timeline_market_buy_title)?.text = title
                holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_timeline_market_buy_time)?.text = time

                // Only refund rows set start gravity on the title and time; the purchase branch
                // leaves gravity as it is.
                holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_timeline_market_buy_title)?.gravity = Gravity.START
                holder.containerView.findViewById<AppCompatTextView>(R.id.adapter_timeline_market_buy_time)?.gravity = Gravity.START
            }
        }

        holder.containerView.onClick { clickAction?.invoke() }
    }

    override fun unbind(holder: MarketBuyHolder) {
        // Removing the row listener stops a reused holder from calling this model's clickAction.
        holder.containerView.setOnClickListener(null)
    }

    class MarketBuyHolder : BaseEpoxyHolder() {

    }
}
