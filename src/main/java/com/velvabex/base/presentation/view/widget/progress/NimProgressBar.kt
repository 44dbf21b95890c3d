/*
 * Inflates a single image and spins it with an ObjectAnimator, taking its size, tint and
 * auto-start setting from XML attributes. The animator starts on attach when
 * progressAnimationOnStart is true, which is the default. It is cancelled on detach, and it is
 * started or cancelled whenever the visibility really changes. setDarkTint can later replace the
 * tint with plain black or white.
 */
package com.velvabex.base.presentation.view.widget.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.velvabex.base.R
import com.velvabex.base.util3.setImageResourceCompat
import kotlinx.android.synthetic.main.view_nim_progress_bar.view.*

/**
 * Default progress bar. Only supports SMALL and LARGE size variants.
 */
class NimProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Init blocks and property initialisers run in declaration order, so the layout must be
    // inflated before rotationAnimator reads progressBarImageView.
    init {
        inflate(context, R.layout.view_nim_progress_bar, this)
    }

    private val rotationAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(progressBarImageView, ROTATION, 0f, 720f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

    private val animateOnStart: Boolean

    init {
        // Reading through the theme with defStyleAttr lets style defaults fill in attributes the
        // XML leaves out.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.NimProgressBar, defStyleAttr, 0)


        animateOnStart = typedArray.getBoolean(
            R.styleable.NimProgressBar_progressAnimationOnStart,
            true
        )

        applyProgressStyle(
            size = typedArray.getInt(
                R.styleable.NimProgressBar_progressSize,
                NimProgressBar.Size2.SMALL.size
            ),
            tint = typedArray.getResourceId(R.styleable.NimProgressBar_progressTint, R.color.white)
        )
        typedArray.recycle()
    }

    private fun applyProgressStyle(size: Int, @ColorRes tint: Int) {
        // The attribute is matched against the enum codes 0 and 2. Any other value, for example 1,
        // falls back to the small drawable.
        val sizeRes = when (size) {
            Size2.SMALL.size -> R.drawable.ic_nim_progress_bar_small
            Size2.LARGE.size -> R.drawable.ic_nim_progress_bar_large
            else -> R.drawable.ic_nim_progress_bar_small
        }
        progressBarImageView.apply {
            setImageResourceCompat(sizeRes)
            // tint is a colour resource id, white by default, and it is resolved against the
            // context.
            imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, tint))
        }
    }

    private fun setAnimate(animate: Boolean) {
        if (animate) {
            rotationAnimator.start()
        } else {
            rotationAnimator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animateOnStart) {
            rotationAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        rotationAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        // Without this guard, a repeated VISIBLE call would restart the rotation from 0 degrees.
        if (this.visibility == visibility) return
        super.setVisibility(visibility)
        // INVISIBLE and GONE both stop the rotation.
        this.setAnimate(this.visibility == View.VISIBLE)
    }

    // size holds the integer code that the progressSize attribute uses.
    enum class Size2(val size: Int) {
        SMALL(0),
        LARGE(2),
    }

    fun setDarkTint(darkTint: Boolean) {
        // These are literal colours rather than resources, so they override any tint set from XML.
        val tintColor = if (darkTint) Color.BLACK else Color.WHITE

        progressBarImageView?.imageTintList = ColorStateList.valueOf(tintColor)
    }

}
