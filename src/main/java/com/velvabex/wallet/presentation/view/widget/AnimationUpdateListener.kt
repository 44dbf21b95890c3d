/*
 * Adapts a lambda to ValueAnimator's update listener interface, handing each frame's animator
 * straight to the lambda.
 */
package com.velvabex.wallet.presentation.view.widget

import android.animation.ValueAnimator

class AnimationUpdateListener(
    private val callback: (ValueAnimator) -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        callback.invoke(animation)
    }
}
