/*
 * Base for image views driven by one ValueAnimator. Subclasses configure the animator and
 * implement onAnimationUpdate, which init registers to receive every frame; they may scale
 * themselves with applyScale and forward values to the optional updater passed to start.
 */
package com.velvabex.dailynims.animation.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

abstract class AnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    protected val animator: ValueAnimator = ValueAnimator()
    protected var updater: ((Float) -> Unit)? = null

    init {
        animator.addUpdateListener { onAnimationUpdate(it) }
    }

    protected fun applyScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    fun start(onUpdate: ((Float) -> Unit)? = null) {
        // A call while the animator is already running is ignored, and so is its onUpdate
        // callback.
        if (!animator.isRunning) {
            animator.start()
            updater = onUpdate
        }
    }

    fun cancel() {
        // end() jumps the animator to its final value, so subclasses see a last update at the end
        // state.
        animator.end()
    }

    protected abstract fun onAnimationUpdate(valueAnimator: ValueAnimator)
}
