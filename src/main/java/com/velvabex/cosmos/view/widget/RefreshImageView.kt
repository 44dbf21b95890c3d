/*
 * Spins an image about its own center at constant speed, one turn from 0 to 359 degrees every 600
 * ms, repeating until stopped.
 */
package com.velvabex.cosmos.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView

class RefreshImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val animationDuration = 600L
    private var spinning = false
    private val pivot = 0.5f
    private val rotationDegrees = 359f
    private var rotateAnimation = RotateAnimation(
            0f, rotationDegrees, Animation.RELATIVE_TO_SELF, pivot, Animation.RELATIVE_TO_SELF, pivot).apply {
        duration = animationDuration
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
    }

    fun startSpinning() {
        // The guard keeps a second call from restarting the animation mid-turn. repeatCount is
        // restored here because stopSpinning sets it to zero.
        if (spinning) return
        spinning = true
        rotateAnimation.repeatCount = Animation.INFINITE
        startAnimation(rotateAnimation)
    }

    fun stopSpinning() {
        spinning = false
        // Nothing is cancelled here: with zero repeats left, the running rotation ends once its
        // current turn completes.
        rotateAnimation.repeatCount = 0
    }
}
