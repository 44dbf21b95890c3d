/*
 * Renders a wallet list row that shows progress toward a nim target, an animated count of nims
 * left, and a take button that appears once the target is reached. Epoxy calls bind, which sets
 * the progress bar and nims-left text first and the button second. Unbind clears the click
 * listener and stops the count animation. The model holds a single animator reference, so each
 * bind cancels any running animation before starting another.
 */
package com.velvabex.wallet.presentation.view.adapter.models

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.NumberFormatter
import com.velvabex.wallet.R
import kotlinx.android.synthetic.main.viewmodel_wallet_dominim_ready.*

abstract class DominimReadyModel : EpoxyModelWithHolder<DominimReadyModel.DominimReadyHolder>() {

    // Zero means no target: progress is then forced to 0 and the take button stays hidden.
    @EpoxyAttribute
    var nimsTarget: Int = 0

    @EpoxyAttribute
    var nimsLeft: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTakeClick: (() -> Unit)? = null

    // Kept so that a later bind or unbind can cancel an animation still writing into a recycled
    // view.
    private var nimsLeftAnimator: ValueAnimator? = null

    override fun getDefaultLayout(): Int = R.layout.viewmodel_wallet_dominim_ready

    override fun bind(holder: DominimReadyHolder) {
        with(holder) {
            bindProgress(this)
            bindTakeButton(this)
        }
    }

    private fun bindTakeButton(b: DominimReadyModel.DominimReadyHolder) {
        // The row is ready only when nothing is left and a target exists, so a zero target with
        // zero left still hides the button.
        var isDominimReady = nimsLeft <= 0 && nimsTarget != 0
        with(b.dominimReadyTakeDominimButton) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            visibility = if (isDominimReady) View.VISIBLE else View.INVISIBLE
            if (isDominimReady) {
                onClick {
                    onTakeClick?.invoke()
                }
            } else {
                // Clears a listener left from an earlier ready bind of the same view.
                setOnClickListener(null)
            }
        }

    }

    private fun bindProgress(b: DominimReadyHolder) {
        // Cancelled first so an old animation cannot overwrite the text set below.
        nimsLeftAnimator?.cancel()
        nimsLeftAnimator = null
        // Returning early avoids dividing by zero. Progress is then reset to 0 and the nims-left
        // text is set without animation.
        if (nimsTarget == 0) {
            b.dominimReadyProgressView.progress = 0
            setNimsLeftText(b.dominimReadyNimsLeftView, nimsLeft)
            return
        }
        val progress =
                if (nimsLeft > 0) {
                    // Example: a target of 10 with 4 left gives 6 in progress, and 6 / 10 * 100 =
                    // 60.
                    val nimsInProgress = nimsTarget - nimsLeft
                    ((nimsInProgress % nimsTarget).toFloat() / nimsTarget.toFloat() * 100).toInt()
                } else {
                    100
                }

        b.dominimReadyProgressView.progress = progress
        animateNimsLeft(b, NIMS_LEFT_ANIMATION_DURATION)
    }

    private fun animateNimsLeft(b: DominimReadyModel.DominimReadyHolder, duration: Long) {
        // Counts up from 0 to nimsLeft. With nothing left, the text call below hides the view
        // instead.
        if (nimsLeft > 0 && duration != 0L) {
            nimsLeftAnimator = ObjectAnimator.ofInt(0, nimsLeft).apply {
                // The 2000 ms passed in is under the 3000 ms cap, so the count runs for 2000 ms.
                this.duration = minOf(duration, MAX_NIMS_LEFT_ANIMATION_DURATION)
                addUpdateListener { animator ->
                    val nims = animator.animatedValue as Int
                    setNimsLeftText(b.dominimReadyNimsLeftView, nims)
                }
                start()
            }
        } else {
            setNimsLeftText(b.dominimReadyNimsLeftView, 0)
        }
    }

    private fun setNimsLeftText(textView: TextView, nims: Int) {
        // Visibility follows the model's nimsLeft rather than the animated value, so frames that
        // start at 0 are still shown.
        val isEmpty = nimsLeft <= 0
        textView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (isEmpty) {
            return
        }
        textView.text = textView.context.getString(R.string.nim_cost_s, NumberFormatter.formatGrouped(nims.toLong()))
    }

    override fun unbind(holder: DominimReadyHolder) {
        holder.dominimReadyTakeDominimButton.setOnClickListener(null)
        nimsLeftAnimator?.cancel()
        nimsLeftAnimator = null
    }

    class DominimReadyHolder : BaseEpoxyHolder()

    companion object {
        private const val NIMS_LEFT_ANIMATION_DURATION = 2000L
        private const val MAX_NIMS_LEFT_ANIMATION_DURATION = 3000L
    }

}
