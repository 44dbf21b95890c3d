/*
 * A text button whose background is a layer list with a pulsing first layer. setBackground
 * captures that layer and sets it to transparent. While the button is loading, a ValueAnimator
 * moves the layer's alpha from 0 to 150 and back, and cancelling sets it back to 0. Detaching
 * cancels the animator but records whether it was running, so that reattaching while visible
 * resumes it.
 */
package com.velvabex.base.presentation.view.widget.progress

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R

class ProgressLoadButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var progressDrawable: Drawable? = null

    private var resumeOnAttach = false

    /**
     * Each half-pulse takes 500 ms, so the layer brightens and dims once every second.
     */
    private val animator = ValueAnimator.ofInt(0, 150)
        .apply {
            duration = 500L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener(this@ProgressLoadButton::onAnimationUpdate)
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        progressDrawable?.setVisible(false, false)
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                        progressDrawable?.setVisible(false, false)
                    }
                })
        }

    init {
        // This runs after progressDrawable has been initialised to null, so the layer captured
        // here is kept.
        setBackgroundResource(R.drawable.bg_progress_load_button)
    }

    override fun setBackground(background: Drawable?) {
        super.setBackground(background)
        // A background that is not a LayerDrawable leaves progressDrawable null, and
        // startAnimation then does nothing.
        progressDrawable = (background as? LayerDrawable)?.getDrawable(0)?.apply {
            alpha = 0
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != View.VISIBLE) {
            cancelAnimation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach && visibility == View.VISIBLE) {
            startAnimation()
        }
        resumeOnAttach = false
    }

    override fun onDetachedFromWindow() {
        // Read before cancelAnimation, because that call clears resumeOnAttach.
        val running = animator.isRunning
        cancelAnimation()
        resumeOnAttach = running
        super.onDetachedFromWindow()
    }

    fun startAnimation() {
        // Calling start on a running animator would restart the pulse from alpha 0, and this check
        // prevents it.
        if (!animator.isRunning && progressDrawable != null) {
            animator.start()
        }
    }

    fun cancelAnimation() {
        // An explicit cancel means the button does not resume on its next attach.
        resumeOnAttach = false
        animator.cancel()
        progressDrawable?.alpha = 0
    }

    private fun onAnimationUpdate(animator: ValueAnimator) {
        val alpha = animator.animatedValue as Int
        progressDrawable?.alpha = alpha
        // Changing the alpha does not redraw the background by itself, so an invalidate is
        // requested.
        postInvalidate()
    }
}
