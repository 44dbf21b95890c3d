/*
 * Shows a looping animated vector drawable and fades the view in and out. fadeIn registers an end
 * callback that restarts the drawable, makes the view visible and raises alpha from 0 to 1 over
 * 100 ms. fadeOut stops the drawable, removes the callback, then lowers alpha and sets the view to
 * gone when the fade ends. The fadingOut flag lets a fadeIn that arrives during a fade-out take
 * over from it.
 */
package com.velvabex.base.presentation.view.widget.progress

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.velvabex.base.R
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
class HorizontalProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Null when the drawable is not a platform AnimatedVectorDrawable (the safe cast at init), and
     * then the start and stop calls do nothing.
     */
    private var drawable: AnimatedVectorDrawable?

    private var fadingOut = false

    // Restarts the animation each time it ends, so it keeps looping
    private val callback = object : Animatable2Compat.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            // Posting runs the restart after the end callback has returned rather than from inside
            // it.
            this@HorizontalProgressView.post {
                this@HorizontalProgressView.drawable?.start()
            }
        }
    }

    init {
        setImageResource(R.drawable.ic_upload_post_progress_anim)
        scaleType = ImageView.ScaleType.FIT_XY

        drawable = getDrawable() as? AnimatedVectorDrawable
    }

    fun fadeIn() {
        // Returning early when already visible and not fading out keeps the callback from being registered twice.
        if (visibility == View.VISIBLE && !fadingOut) return
        fadingOut = false
        // Cancelling drops a pending fade-out, so its end action, which would set the view to
        // gone, does not run.
        animate().cancel()

        AnimatedVectorDrawableCompat.registerAnimationCallback(getDrawable(), callback)

        show()
        // Starts from fully transparent even if a fade-out had already lowered alpha partway.
        alpha = 0f
        animate()
            .alpha(1f)
            .setDuration(100)
            .setListener(null)
        drawable?.start()
    }

    fun fadeOut() {
        // An invisible or gone view has nothing to fade.
        if (visibility != View.VISIBLE) return

        drawable?.stop()
        AnimatedVectorDrawableCompat.unregisterAnimationCallback(getDrawable(), callback)
        fadingOut = true

        animate()
            .alpha(0f)
            .setDuration(100)
            .withEndAction {
                // Clearing the flag here lets the early-return check in fadeIn work again once the
                // view is hidden.
                fadingOut = false
                gone()
                clearAnimation()
            }
    }
}
