/*
 * Slides screens horizontally with an accelerate-decelerate curve. On push, the new view comes in
 * from the right edge while the old one drifts left by a third of its width. On pop, the old view
 * leaves to the right and the revealed view returns from that left third. Both animations in each
 * branch are independent nodes of one AnimatorSet, so they start together.
 */
package com.velvabex.navigator.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

internal class HorizontalChangeHandler(
    duration: Long = 300L,
    removesFromViewOnPush: Boolean = true
) : com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler(duration, removesFromViewOnPush) {

    /**
     * Divisor for the partial parallax shift; with width 900 px the background view moves 300 px.
     */
    private val distanceFactor: Float = 3f

    override fun copy(): com.bluelinelabs.conductor.ControllerChangeHandler {
        // Conductor copies handlers, so the copy must keep the same duration and removal flag.
        return HorizontalChangeHandler(animationDuration, removesFromViewOnPush())
    }

    override fun resetFromView(from: View) {
        // Clears the leftward parallax offset so a reused view does not stay shifted.
        from.translationX = 0f
    }

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, isEntering: Boolean): Animator {
        val animatorSet = AnimatorSet()
        if (isPush) {
            if (from != null) {
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, -from.width.toFloat() / distanceFactor))
            }
            if (to != null) {
                // The incoming view starts one full width to the right, for example 900 px, and
                // settles at 0.
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, to.width.toFloat(), 0f))
            }

        } else {
            if (from != null) {
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, from.width.toFloat()))
            }
            if (to != null) {
                // The pop start is based on the outgoing view's translation when the animator is
                // built. With from at 0 and width 900, the revealed view starts at -300 and ends
                // at 0.
                val startingXOffset = if (from != null) from.getTranslationX() else 0f
                animatorSet.play(
                    ObjectAnimator.ofFloat(to, View.TRANSLATION_X, startingXOffset - to.width.toFloat() / distanceFactor, 0f)
                )
            }
        }
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        return animatorSet
    }
}
