/*
 * Overlay view that starts hidden and owns one lazily loaded animator targeting itself, which it
 * cancels and drops when it leaves the window.
 */
package com.velvabex.feed.conductor.widget

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velvabex.R

class NimAnimView : FrameLayout {

    private var animator: Animator? = null

    /**
     * This is the only constructor, and it leaves the view GONE with its animator already loaded.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        View.inflate(context, R.layout.nim_animation_view, this)
        visibility = View.GONE
        ensureAnimator()
    }

    /**
     * Loads the animator only when none is held, so repeated calls reuse it. Call it again after a
     * detach, because detaching clears the animator.
     */
    fun ensureAnimator() {
        animator = animator ?: AnimatorInflater.loadAnimator(
            context,
            R.animator.show_nim_anim
        ).apply {
            setTarget(this@NimAnimView)
            addListener(NimAnimListener(this@NimAnimView))
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
