package com.velvabex.base.presentation.view.animation

import android.animation.AnimatorSet
import android.view.View

/**
 * Holds one [AnimatorSet] for a target view. Subclasses add their animators to it in
 * [startRotation], which runs each time a target is set.
 */
abstract class BaseViewAnimator<T : View> {

    private val animatorSet = AnimatorSet()

    private var target: T? = null

    var duration: Long
        get() = animatorSet.duration
        set(value) {
            animatorSet.duration = value
        }

    abstract fun startRotation(target: T)

    fun getAnimatorSet(): AnimatorSet = animatorSet

    fun setTarget(target: T) {
        this.target = target
        reset()
        startRotation(target)
    }

    /** Stops the running animation and puts the target back to its resting rotation. */
    fun reset() {
        animatorSet.cancel()
        target?.rotation = 0f
    }
}
