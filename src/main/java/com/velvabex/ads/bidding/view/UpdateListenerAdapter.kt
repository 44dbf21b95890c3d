package com.velvabex.ads.bidding.view

import android.animation.ValueAnimator

/**
 * This adapter converts function type to animation update listener
 */
class UpdateListenerAdapter(private val callback: (ValueAnimator) -> Unit) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Forwards every frame update unchanged to the wrapped function.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        callback.invoke(valueAnimator)
    }
}
