/*
 * Runs an endlessly repeating grow-and-shrink scale on an AnimationView. The inherited animator
 * produces values 0.4 → 1.2 → 0.4 every 1300 ms and restarts from 0.4 each cycle. Each update
 * reshapes the value in interpolate and hands it to applyScale. Three listeners attached in init
 * set the view's visibility through makeHiden, makeVisible and makeFullVisible when the animation
 * starts; their other callbacks do nothing.
 */
package com.velvabex.dailynims.animation.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

class GlowAnimationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AnimationView(context, attrs, defStyleAttr) {

    /**
     * Length of one full 0.4 → 1.2 → 0.4 cycle, in milliseconds.
     */
    private val length = 1300L
    private val startScale = 0.4f
    /**
     * Peak scale, and also the upper bound of the range that interpolate remaps.
     */
    private val midScale = 1.2f
    private val accelerateInterpolator = AccelerateDecelerateInterpolator()
    private val decelerateInterpolator = DecelerateInterpolator()

    /**
     * Listeners fire onAnimationStart once, in the order they were added (Third, First, Second).
     * Repeats call onAnimationRepeat, which all three ignore.
     */
    private val FirstGlowListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            makeVisible()
        }
    }

    private val SecondGlowListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            makeFullVisible()
        }


    }

    private val ThirdGlowListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            makeHiden()
        }


    }

    init {
        // Three keyframes, so each cycle scales up to midScale and back down to startScale.
        animator.setFloatValues(startScale, midScale, startScale)
        animator.addListener(ThirdGlowListener)
        animator.addListener(FirstGlowListener)
        animator.addListener(SecondGlowListener)
        // INFINITE with RESTART replays the cycle from its first keyframe until the animator is
        // stopped elsewhere.
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        animator.setDuration(length)
    }

    private fun interpolate(fraction: Float): Float {
        // Every value in the keyframe range 0.4–1.2 takes this branch. It normalises the value to
        // 0..1, eases it and scales it back: for example 0.8 → (0.8 − 0.4) / 0.8 = 0.5 → eased 0.5
        // → 0.4 + 0.8 × 0.5 = 0.8. The ends 0.4 and 1.2 map to themselves.
        return if (fraction <= midScale) {
            startScale + (midScale - startScale) *
                    accelerateInterpolator.getInterpolation((fraction - startScale) / (midScale - startScale))
        } else {
            decelerateInterpolator.getInterpolation(fraction)
        }
    }

    /**
     * The animator's current value is read as a Float and passed through interpolate before
     * scaling.
     */
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val fraction = animation?.animatedValue as Float
        this.applyScale(interpolate(fraction))
    }
}
