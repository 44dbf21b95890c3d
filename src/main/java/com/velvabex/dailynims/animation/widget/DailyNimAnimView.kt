/*
 * Plays the daily reward claim animation over a placeholder ring. setup binds the placeholder, and
 * once progress reaches the claim threshold it loads the frame animation in a coroutine job and
 * starts the glow. Below that threshold it drops the frames, stops the glow and hides the frame
 * image. startAnimation runs the pulse, shows and plays the frames, and schedules an end runnable.
 * The drawable field is shared state: null means the frames are not loaded yet. stop and detaching
 * both halt the frames, the job and the glow.
 */
package com.velvabex.dailynims.animation.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvabex.R
import com.velvabex.base.presentation.extentions.hide
import com.velvabex.base.presentation.extentions.launchJob
import com.velvabex.base.presentation.extentions.setOnClick
import com.velvabex.base.view.show
import com.velvabex.dailynim.domain.DailyNimConfig
import kotlinx.coroutines.Job

class DailyNimAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var takeNimClick: () -> Unit = {}
    var onEndAnimation: () -> Unit = {}

    private var drawable: AnimationDrawable? = null

    private var placeHolder: DailyNimPlaceHolderView? = null

    /**
     * Delay in milliseconds before EndAnimationRunnable runs after startAnimation.
     */
    private val animationDuration = 1660L

    private var job: Job? = null

    init {
        inflate(context, R.layout.view_dailynim_anim, this)
    }

    override fun onDetachedFromWindow() {
        drawable?.stop()
        job?.cancel()
        findViewById<GlowAnimationView>(R.id.avGlowDailyNim)?.cancel()
        super.onDetachedFromWindow()
    }

    fun setup(
        progress: Int,
        avatar: ImageView,
        dailyNimHolder: DailyNimPlaceHolderView
    ) {
        with(dailyNimHolder) {
            setProgress(progress)
            addLayoutListener(avatar)
            setOnClick(PlaceHolderClickListener(this, this@DailyNimAnimView, progress, avatar))
        }
        placeHolder = dailyNimHolder
        // Any load still in progress is cancelled before this setup decides whether to start
        // another.
        job?.cancel()
        if (progress < DailyNimConfig.getClaimProgress()) {
            drawable = null
            findViewById<GlowAnimationView>(R.id.avGlowDailyNim)?.cancel()
            findViewById<ImageView>(R.id.ivFrameAnim)?.let { hide(it) }
            // Returning here keeps the glow from starting below the claim threshold.
            return
        } else if (drawable == null)
            // The frame animation is loaded only once
            job = launchJob(context, R.drawable.dailynim_frame_anim, AnimationCallback(this))
        // Reached at or above the threshold, whether the frames are already loaded or still
        // loading.
        findViewById<GlowAnimationView>(R.id.avGlowDailyNim)?.start()
    }

    fun stop() {
        drawable?.stop()
        findViewById<ImageView>(R.id.ivFrameAnim)?.let { hide(it) }
        job?.cancel()
        findViewById<GlowAnimationView>(R.id.avGlowDailyNim)?.cancel()
    }

    /**
     * A null frame clears the image and resets drawable, so the next setup loads again; one-shot
     * frames stop on the last frame.
     */
    private fun setFrameDrawable(frame: AnimationDrawable?) {
        findViewById<ImageView>(R.id.ivFrameAnim)?.setImageDrawable(frame)
        drawable = frame
        frame?.isOneShot = true
    }

    fun startAnimation(updater: (Float) -> Unit) {
        findViewById<PulseAnimationView>(R.id.avPulseDailyNim)?.start(PulseUpdater(this, updater))
        postDelayed(EndAnimationRunnable(this), animationDuration)
        // If the frames are still loading, drawable is null and nothing plays, though the image
        // view is still shown.
        drawable?.start()
        findViewById<ImageView>(R.id.ivFrameAnim)?.let { show(it) }
    }
}
