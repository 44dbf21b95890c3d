/*
 * Fades only the destination view in; the view being left is never animated and simply disappears.
 */
package com.velvabex.navigator.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

internal class FadeChangeHandler : com.bluelinelabs.conductor.changehandler.FadeChangeHandler() {
    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, isEntering: Boolean): Animator {
        val animatorSet = AnimatorSet()
        if (to != null) {
            // An entering view starts fully transparent, while a non-entering one resumes from its
            // current alpha, so an interrupted fade continues rather than jumping.
            val startAlpha = if (isEntering) 0f else to.alpha
            animatorSet.play(ObjectAnimator.ofFloat(to, View.ALPHA, startAlpha, 1f))
        }
        return animatorSet
    }
}
