/*
 * Builds one accelerating 0 to 360 degree spin of the target view and adds it to the animator set
 * that BaseViewAnimator provides.
 */
package com.velvabex.ads.bidding.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.velvabex.base.presentation.view.animation.BaseViewAnimator

/**
 * Class provides implementation of rotation for view
 */
class RotateAnimationHelper : BaseViewAnimator<View>() {

    override fun startRotation(target: View) {
        val rotatanion = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f).apply {
            repeatMode = ValueAnimator.RESTART
            interpolator = AccelerateInterpolator()
            // One full turn takes 100 ms.
            duration = 100
        }
        getAnimatorSet().playTogether(rotatanion)
    }
}
