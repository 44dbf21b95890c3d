/*
 * Renders one lottery entry as an Epoxy grid cell in one of two states. An upcoming cell shows a
 * foreground overlay and a start countdown and has no click handling. An active cell shows the
 * view count and a small countdown, and a tap reports itemId to the listener. Epoxy calls the
 * two-argument bind with the previous model so only changed views are touched, and unbind resets a
 * recycled Holder.
 */
package com.velvabex.lottery.presentation.goods.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.clear
import com.velvabex.base.image.loadImage
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.ui.SelectionListener
import com.velvabex.lottery.presentation.view.widget.LotteryTimerView
import com.velvabex.lottery.presentation.view.widget.SmallTimerView
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.adapter_lottery_item.*

abstract class LotteryItemModel : EpoxyModelWithHolder<LotteryItemModel.Holder>() {

    @EpoxyAttribute var startMillis: Long = 0
    @EpoxyAttribute var price: Long = 0
    @EpoxyAttribute var count: Int = 0
    @EpoxyAttribute var upcoming: Boolean = false
    // Both countdowns are in milliseconds and are shown as whole seconds, and only the one
    // matching upcoming is displayed.
    @EpoxyAttribute var upcomingTimerMillis: Long = 0
    @EpoxyAttribute var smallTimerMillis: Long = 0
    @EpoxyAttribute var itemId: String = ""
    @EpoxyAttribute var imageUrl: String = ""
    @EpoxyAttribute var title: String = ""
    // These two are left out of Epoxy's equals and hashCode, so a new listener or lambda on an
    // otherwise equal model does not count as a change.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var listener: SelectionListener? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickAction: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.adapter_lottery_item

    // Always takes two spans whatever the grid's total, so with a span count of 4 two cells share
    // a row.
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    // Dropping the image and listener keeps a reused Holder from showing this item's picture or
    // reporting its id.
    override fun unbind(holder: Holder) {
        holder.imageView.clear()
        holder.containerView.setOnClickListener(null)
    }

    override fun bind(holder: Holder) {
        holder.imageView.loadImage(imageUrl, -8)
        holder.fiatPriceView.text =
                holder.containerView.context.getString(
                        R.string.euro_cost,
                        NumberFormatter.formatGrouped(price))
        holder.titleView.text = title
        holder.viewCountView.apply {
            text = NumberFormatter.formatGrouped(count.toLong())
            visibility = if (upcoming) View.GONE else View.VISIBLE
        }
        holder.upcomingLotteryForeground.visibility = if (upcoming) View.VISIBLE else View.GONE
        holder.lotterySmallTimerView.visibility = if (upcoming) View.GONE else View.VISIBLE
        holder.timerUpcomingView.apply {
            visibility = if (upcoming) View.VISIBLE else View.GONE
            // The message resource is set only in the full bind, so the diffing bind relies on an
            // earlier full bind.
            timerMessageRes = R.string.goods_lottery_upcoming_timer_title
        }
        if (upcoming) {
            holder.timerUpcomingView.updateTimeLeft(millisToSeconds(upcomingTimerMillis))
        } else {
            holder.lotterySmallTimerView.updateCountdown(millisToSeconds(smallTimerMillis))
            holder.containerView.onClick {
                listener?.onSelected(itemId)
            }
        }
    }

    // The cast assumes the previous model is a LotteryItemModel. When any field differs, only the
    // matching views are updated and title, price and image stay as they were.
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        var needUpdate = false

        (previouslyBoundModel as LotteryItemModel).let { model ->
            if (model.upcoming != upcoming) {
                // A state switch redoes all four visibility toggles and swaps the click handler,
                // so active cells become tappable and upcoming ones lose it.
                holder.upcomingLotteryForeground.visibility =
                        if (upcoming) View.VISIBLE else View.GONE
                holder.lotterySmallTimerView.visibility =
                        if (upcoming) View.GONE else View.VISIBLE
                holder.timerUpcomingView.visibility = if (upcoming) View.VISIBLE else View.GONE
                holder.viewCountView.visibility = if (upcoming) View.GONE else View.VISIBLE

                if (!upcoming) {
                    holder.containerView.onClick {
                        listener?.onSelected(itemId)
                    }
                } else {
                    holder.containerView.setOnClickListener(null)
                }

                needUpdate = true
            }

            if (model.count != count) {
                holder.adapterLotteryItemCount.text =
                        NumberFormatter.formatGrouped(count.toLong())
                needUpdate = true
            }

            // A timer is refreshed only while its view is the visible one. For example, an active
            // item going from 61000 to 60000 ms updates the small countdown to 60.
            if (upcoming && model.upcomingTimerMillis != upcomingTimerMillis) {
                holder.timerUpcomingView.updateTimeLeft(millisToSeconds(upcomingTimerMillis))
                needUpdate = true
            }

            if ((!upcoming && model.smallTimerMillis != smallTimerMillis)) {
                holder.lotterySmallTimerView.updateCountdown(millisToSeconds(smallTimerMillis))
                needUpdate = true
            }
        }

        // Nothing was updated partially, so do a full bind.
        if (!needUpdate) {
            bind(holder)
        }
    }

    // Truncates toward zero, so 59999 ms becomes 59 and -1500 ms becomes -1.
    private fun millisToSeconds(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(millis)
    }

    class Holder : BaseEpoxyHolder() {
        val timerUpcomingView: LotteryTimerView by viewById(R.id.adapterLotteryUpcomingTimerView)
        val lotterySmallTimerView: SmallTimerView by viewById(R.id.adapterLotterySmallTimerView)
        val imageView: ImageView by viewById(R.id.adapterLotteryItemImage)
        val titleView: TextView by viewById(R.id.adapterLotteryItemTitle)
        val fiatPriceView: TextView by viewById(R.id.adapterLotteryItemFiatPrice)
        val viewCountView: TextView by viewById(R.id.adapterLotteryItemCount)
        val upcomingLotteryForeground: View by viewById(R.id.adapterLotteryForegroundView)
    }
}
