/*
 * Epoxy grid cell for a goods offer that shows image, name and formatted price, plus a tint
 * overlay with a progress bar that counts down a remaining time. Full bind fills every view, while
 * the diff bind reapplies only fields that differ from the previously bound model. Attaching the
 * view starts the countdown and detaching stops it. The progress animator and the spinning
 * rotation are kept on the model, so the stop path can cancel what the start path began.
 */
package com.velvabex.goods.presentation.view.screens.goods.list

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.image.loadImage
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.goods.presentation.R
import kotlinx.android.synthetic.main.list_item_goods_offer_grid.*
import kotlinx.android.synthetic.main.list_item_goods_offer_grid.view.*

abstract class GoodsOfferGridModel :
    EpoxyModelWithHolder<GoodsOfferGridModel.GoodsOfferGridHolder>() {

    var clickAction: (() -> Unit)? = null

    var imageUrl: String = ""

    var name: String = ""

    var label: String = ""

    var price: Int = 0

    var badgeCount: Int = 0

    var discount: Double = 0.0

    var startTime: Long = 0L

    // Remaining countdown time in milliseconds; zero or less hides the tint and runs no countdown.
    var duration: Long = 0L

    // Full length of the countdown, used only to work out how much of the bar is already filled.
    var totalDuration: Long = 0L

    @JvmField
    var featured: Boolean = false

    @JvmField
    var loaded: Boolean = false

    var position: Int = 0

    var stockCount: Int = 0

    @JvmField
    var loading: Boolean = false

    // Both animations live on the model, not the holder, so stopAnimation can reach them after
    // attach and detach.
    private var progressAnimator: ObjectAnimator? = null
    private var spinAnimation: RotateAnimation? = null

    override fun onViewAttachedToWindow(holder: GoodsOfferGridHolder) {
        super.onViewAttachedToWindow(holder)
        startProgress(holder, duration, totalDuration)
    }

    override fun onViewDetachedFromWindow(holder: GoodsOfferGridHolder) {
        super.onViewDetachedFromWindow(holder)
        stopAnimation(holder)
    }

    // Fills the progress bar from the already elapsed share of totalDuration up to 100 over the remaining duration.
    private fun startProgress(holder: GoodsOfferGridHolder, duration: Long, totalDuration: Long) {
        if (duration > 0) {
            holder.flGoodsOfferGridTint.show()
            ObjectAnimator.ofInt(
                holder.progressGoodsOfferGrid,
                "progress",
                100 - ((duration.toFloat() / totalDuration.toFloat()) * 100).toInt(),
                100
            )
                .apply {
                    this.duration = duration
                    interpolator = DecelerateInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            stopAnimation(holder)
                        }

                        override fun onAnimationCancel(animator: Animator) {
                            //no op
                        }

                        override fun onAnimationStart(animator: Animator) {
                            //no op
                        }

                        override fun onAnimationRepeat(animator: Animator) {
                            //no op
                        }
                    })
                    progressAnimator = this
                    start()
                }
            // showSpinner creates spinAnimation if it is null, so the start call below always has
            // an animation to run.
            showSpinner(holder.progressGoodsOfferGrid)
            spinAnimation?.start()

        } else {
            holder.flGoodsOfferGridTint.visibility = View.GONE
        }
    }

    private fun stopAnimation(holder: GoodsOfferGridHolder) {
        // Acts only once both animations exist; spinAnimation is set only by createSpinAnimation.
        if (progressAnimator != null && spinAnimation != null) {
            spinAnimation?.cancel()
            // ObjectAnimator.cancel also delivers onAnimationEnd, so the listener is removed first
            // to keep it from calling this method again.
            progressAnimator?.removeAllListeners()
            progressAnimator?.cancel()
            holder.containerView.progressGoodsOfferGrid.clearAnimation()
            holder.containerView.flGoodsOfferGridTint.visibility = View.GONE
        }
    }

    private fun showSpinner(progressBar: ProgressBar) {
        progressBar.setAnimation(spinAnimation ?: createSpinAnimation())
        progressBar.show()
    }

    // Rotates the bar about its own centre, one full turn every 4 seconds with no end, and caches
    // the animation for reuse.
    private fun createSpinAnimation(): RotateAnimation {
        val animation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 4000L
            repeatCount = Animation.INFINITE
        }
        spinAnimation = animation
        return animation
    }

    private fun bindContent(holder: GoodsOfferGridHolder) {
        holder.tvGoodsOfferGridName.text = name
        val formattedPrice = NumberFormatter.formatGrouped(price.toLong())
        holder.tvGoodsOfferGridPrice.text =
            holder.containerView.context.getString(R.string.nim_cost_s,
                                                   formattedPrice)
        holder.containerView.onClick { clickAction?.invoke() }
        // A model that is not loaded shows the tint with the progress bar hidden.
        if (!loaded) {
            holder.flGoodsOfferGridTint.show()
            holder.progressGoodsOfferGrid.gone()
        }
    }

    // Each field is compared with the previous model, so views are touched only when their value
    // changed.
    override fun bind(holder: GoodsOfferGridHolder, previouslyBoundModel: EpoxyModel<*>) {
        val castedModel = previouslyBoundModel as GoodsOfferGridModel
        holder.containerView.onClick { clickAction?.invoke() }
        if (castedModel.imageUrl != imageUrl) {
            holder.ivGoodsOfferGridImage.loadImage(imageUrl,
                                                   size = -8)
        }
        if (castedModel.name != name) {
            holder.tvGoodsOfferGridName.text = name
        }
        if (castedModel.price != price) {
            val formattedPrice = NumberFormatter.formatGrouped(price.toLong())
            holder.tvGoodsOfferGridPrice.text =
                holder.tvGoodsOfferGridPrice.context.getString(R.string.nim_cost_s,
                                                               formattedPrice)
        }
        // Reacts only when loading turns from false to true.
        if (castedModel.loading != loading && loading) {
            showSpinner(holder.progressGoodsOfferGrid)
        }
        // Reacts only when loaded turns from true to false, restoring the tint without the
        // progress bar.
        if (castedModel.loaded != loaded && !loaded) {
            holder.flGoodsOfferGridTint.visibility = View.VISIBLE
            holder.progressGoodsOfferGrid.visibility = View.GONE
        }
    }

    override fun bind(holder: GoodsOfferGridHolder) {
        if (loading) {
            showSpinner(holder.progressGoodsOfferGrid)
        }
        holder.ivGoodsOfferGridImage.loadImage(imageUrl, -8, false)
        bindContent(holder)
    }

    override fun unbind(holder: GoodsOfferGridHolder) {
        // Clears the click listener so a recycled view does not fire this model's clickAction.
        holder.containerView.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.list_item_goods_offer_grid

    // Each offer takes one span of the grid.
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1

    class GoodsOfferGridHolder : BaseEpoxyHolder()
}
