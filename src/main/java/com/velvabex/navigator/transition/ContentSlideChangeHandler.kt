/*
 * Animates a screen change by sliding an inner child tagged "contentViewTag" vertically while
 * fading the whole screen view. Push animates the incoming view and pop the outgoing one. The
 * chosen animators are collected in a list and started together in one AnimatorSet. Duration and
 * removal behaviour go straight to Conductor's AnimatorChangeHandler.
 */
package com.velvabex.navigator.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.velvabex.base.util3.logMessage

class ContentSlideChangeHandler @JvmOverloads constructor(
    duration: Long = -1,
    removesFromViewOnPush: Boolean = false
) : com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler(duration, removesFromViewOnPush) {

    override fun resetFromView(from: View) {

    }

    override fun getAnimator(container: ViewGroup, from: View?, to: View?, isPush: Boolean, isEntering: Boolean): Animator {
        val set = AnimatorSet()
        val animators = ArrayList<Animator>()
        // Only one side is animated per change, so the other view appears or disappears without
        // motion.
        val contentView = if (isPush) to else from
        val contentViewTag = contentView?.findViewWithTag<View>("contentViewTag")
        // A missing tag only logs; the fade still runs, but the slide is skipped.
        if (contentViewTag == null) {
            logMessage("can't find contentViewTag in contentView. Animation may not work properly")
        }

        if (isPush) {
            if (contentViewTag != null) {
                // Push slides the tagged child up from one full height below its resting place,
                // for example 600 px down moving to 0.
                animators.add(
                    ObjectAnimator.ofFloat(contentViewTag, View.TRANSLATION_Y, contentViewTag.height.toFloat(), 0F)
                )
            }
            to?.let {
                animators.add(
                    ObjectAnimator.ofFloat(to, View.ALPHA, 0F, 1F)
                )
            }
        } else {
            if (contentViewTag != null) {
                // With a single value the animator runs from the child's current translationY to
                // its height, so on pop it moves down by that height, for example to 600.
                animators.add(
                    ObjectAnimator.ofFloat(contentViewTag, View.TRANSLATION_Y, contentViewTag.height.toFloat())
                )
            }
            from?.let {
                animators.add(
                    ObjectAnimator.ofFloat(from, View.ALPHA, 1F, 0F)
                )
            }
        }
        // If neither the tag nor the view exists, the list is empty and the set finishes without
        // animating.
        set.playTogether(animators)
        return set
    }

    companion object {

    }

}
