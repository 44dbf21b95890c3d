/*
 * Adds view visibility and animation helpers. The show, gone and invisible helpers write
 * visibility only when it differs from the current value. Fade and scale animations run on the
 * view's property animator and set their starting alpha, scale or visibility in a start action, so
 * a view that was hidden still animates from a known state. Expand and collapse instead drive the
 * layout height with a ValueAnimator.
 */
package com.velvabex.base.view

import android.animation.ValueAnimator
import android.view.View
import com.velvabex.base.presentation.view.anim.ViewAnimationCallback

fun View.invisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun View.gone() {
    if (this.visibility != View.GONE) {
        this.visibility = View.GONE
    }
}

fun View.show() {
    if (this.visibility != View.VISIBLE) {
        this.visibility = View.VISIBLE
    }
}

/** Shows the view when [visible] is true, otherwise hides it with [gone]. */
fun View.show(visible: Boolean) = if (visible) show() else gone()

/**
 * The start action sets alpha to 0 and makes the view visible, so the fade always runs from 0 to
 * 1, even if the view was hidden or half faded.
 */
fun View.fadeIn(listener: ViewAnimationCallback? = null, duration: Long = 200L) {
    clearAnimation()
    animate()
        .setDuration(duration)
        .alpha(1f)
        .withStartAction {
            alpha = 0f
            show()
        }
        .setListener(listener).start()
}

/**
 * The start action forces the view visible at full size, so it always shrinks from 1 to 0 over 200
 * ms. The end action then removes it from layout with gone().
 */
fun View.scaleOut(listener: ViewAnimationCallback? = null) {
    clearAnimation()
    animate()
        .setDuration(200L)
        .scaleX(0f)
        .scaleY(0f)
        .withStartAction {
            visibility = View.VISIBLE
            scaleX = 1f
            scaleY = 1f
        }
        .withEndAction { gone() }
        .setListener(listener).start()
}

/**
 * By default the view ends INVISIBLE and keeps its layout space. Pass an end action such as {
 * gone() } to free that space instead.
 */
fun View.fadeOut(
    listener: ViewAnimationCallback? = null,
    duration: Long = 200L,
    onEndAction: () -> Unit = { invisible() }
) {
    clearAnimation()
    animate()
        .setDuration(duration)
        .alpha(0f)
        .withStartAction {
            show()
        }
        .withEndAction(onEndAction)
        .setListener(listener).start()
}

/**
 * The start action makes the view visible at scale 0. There is no end action, so the view stays
 * visible at full size.
 */
fun View.scaleIn(listener: ViewAnimationCallback? = null) {
    clearAnimation()
    animate()
        .setDuration(200L)
        .scaleX(1f)
        .scaleY(1f)
        .withStartAction {
            visibility = View.VISIBLE
            scaleX = 0f
            scaleY = 0f
        }.setListener(listener).start()
}

/**
 * Animates the layout height from 1 px up to targetHeight. Writing layoutParams back on each frame
 * is what makes the view lay out again. The view must already have layoutParams, such as once it
 * is attached to a parent.
 */
fun View.expand(duration: Long = 300, targetHeight: Int) {
    val valueAnimator = ValueAnimator.ofInt(1, targetHeight)
    valueAnimator.addUpdateListener { animation ->
        val height = animation.animatedValue as Int
        val layoutParams = this.layoutParams
        layoutParams.height = height
        this.layoutParams = layoutParams
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}

fun View.collapse(duration: Long = 300) {
    // Starts from measuredHeight, so the view needs a completed measure pass. It ends at 1 px and
    // leaves visibility unchanged.
    val valueAnimator = ValueAnimator.ofInt(this.measuredHeight, 1)
    valueAnimator.addUpdateListener { animation ->
        val height = animation.animatedValue as Int
        val layoutParams = this.layoutParams
        layoutParams.height = height
        this.layoutParams = layoutParams
    }
    valueAnimator.duration = duration
    valueAnimator.start()
}
