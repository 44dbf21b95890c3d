/*
 * Shows the open-show tutorial layout and loops an animated vector icon while the view is attached
 * to a window. Attaching loads the icon resource, keeps the platform animated drawable and starts
 * it, and the end callback restarts it, which makes the loop. Detaching stops the drawable and
 * unregisters the callback so nothing restarts it afterwards.
 */
package com.velvabex.show.presentation.view.widget

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.velvabex.base.view.inflate
import com.velvabex.show.R

class OpenShowTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private var animatedIcon: AnimatedVectorDrawable? = null
    /**
     * The restart is posted rather than called inside the end callback, so it runs after the
     * drawable has finished sending its end event.
     */
    private val animationCallback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            post { animatedIcon?.start() }
        }
    }

    init {
        inflate(R.layout.view_tutorial_open_showcast, true)
    }

    private fun stopAnimation() {
        animatedIcon?.stop()
        AnimatedVectorDrawableCompat.unregisterAnimationCallback(findViewById<ImageView>(R.id.tutorialOpenShowIcon).drawable, animationCallback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ImageView>(R.id.tutorialOpenShowIcon).setImageResource(R.drawable.ic_tutorial_open_show_anim)
        // If the resource does not give a platform AnimatedVectorDrawable, the cast yields null
        // and start and stop do nothing.
        animatedIcon = findViewById<ImageView>(R.id.tutorialOpenShowIcon).drawable as? AnimatedVectorDrawable
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    private fun startAnimation() {
        AnimatedVectorDrawableCompat.registerAnimationCallback(findViewById<ImageView>(R.id.tutorialOpenShowIcon).drawable, animationCallback)
        animatedIcon?.start()
    }
}
