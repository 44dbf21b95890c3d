/*
 * A loading indicator: an image view that shows a loading drawable, centred and unscaled, and
 * spins it with a rotation animation loaded once at construction. If the animateOnStart styled
 * attribute is set, the animation is attached each time the view is attached to a window. It is
 * always cleared on detach. Callers can also toggle it with setAnimate, which shows or hides the
 * view at the same time.
 */
package com.velvabex.post.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velvabex.R

class NimProgressBar @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    val mAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.progress_rotation)
    val mAnimationOnStart: Boolean
    /**
     * Swaps in a different drawable from the one set in init, without touching any attached
     * animation.
     */
    fun resetImage() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_n_loading))
    }

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.NimProgressBar, defStyleAttr, 0)
        mAnimationOnStart = attributes.getBoolean(R.styleable.NimProgressBar_n_progress_animateOnStart, false)
        // The typed array must be recycled once read; the flag falls back to false when the
        // attribute is absent.
        attributes.recycle()

        scaleType = ImageView.ScaleType.CENTER
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_n_loading_circle))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mAnimationOnStart) {
            mAnimation
                    .let { setAnimation(it) }
        }
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    fun setAnimate(animate: Boolean) {
        if (animate) {
            visibility = View.VISIBLE
            setAnimation(mAnimation)
        } else {
            clearAnimation()
            visibility = View.GONE
        }
    }
}
