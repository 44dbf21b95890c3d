/*
 * Plays a 1500 ms pulse that scales the view from 0 to 1.1 with strong deceleration, fades it out
 * over the last part of the range, and passes each value to the optional updater.
 */
package com.velvabex.dailynims.animation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator

class PulseAnimationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AnimationView(context, attrs, defStyleAttr) {

    private val pulseLength = 1500L

    init {
        animator.addListener(OfferCommentFooterModel(this))
        //we determine that here pulse animation will be performend as revalving from 0 to 1.1
        animator.setFloatValues(0F, 1.1F)
        animator.setDuration(pulseLength)
        animator.interpolator = DecelerateInterpolator(2f)
    }


    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val fraction = animation?.animatedValue as Float
        this.applyScale(fraction)
        // The fade covers the last 0.3 of the range as alpha = (1.1 − value) / 0.3, so 0.8 → 1.0,
        // 0.95 → 0.5 and 1.1 → 0.
        if (fraction >= 0.8f) {
            this.setAlpha((1.1f - fraction) / 0.3f)
        }
        updater?.invoke(fraction)

    }
}
