/*
 * Image view that shows a loading icon and spins it with a rotate animation. The animation is
 * loaded once and reused. The progressAnimationOnStart attribute decides whether the animation is
 * set when the view enters a window, and it is cleared on detach. setAnimate also switches
 * visibility, while showDarkLoading only swaps the icon.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velvabex.base.R

class NimProgressBar @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) :
        AppCompatImageView(context, attr, style) {

    val mAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_infite)

    val mAnimationOnStart: Boolean

    init {
        mAnimationOnStart = context.theme
                .obtainStyledAttributes(attr, R.styleable.NimProgressBar, style, 0)
                .run {
                    // The flag defaults to false, and the TypedArray is recycled before the flag
                    // is returned.
                    val animationOnStart = getBoolean(R.styleable.NimProgressBar_progressAnimationOnStart, false)
                    recycle()
                    animationOnStart
                }
        scaleType = ImageView.ScaleType.CENTER
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loading))
    }

    fun showDarkLoading() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loading_darck))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mAnimationOnStart) {
            animation = mAnimation
        }
    }

    override fun onDetachedFromWindow() {
        clearAnimation()
        super.onDetachedFromWindow()
    }

    fun setAnimate(active: Boolean) {
        if (active) {
            visibility = VISIBLE
            animation = mAnimation
        } else {
            clearAnimation()
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            visibility = GONE
        }
    }
}
