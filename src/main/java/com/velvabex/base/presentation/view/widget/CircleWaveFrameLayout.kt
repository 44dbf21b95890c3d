/*
 * Shows a repeating "wave" effect behind a layout's content by adding waveCount full-size
 * background views at the bottom of the child list and starting one loaded animation on each,
 * staggered evenly across the duration. configure must supply valid drawable and animation
 * resources first, since startAnimation logs and returns while either is -1. Starts are posted
 * through a Handler so stopAnimation, also run on detach, can cancel pending ones before removing
 * the wave views. isAnimating keeps start and stop paired.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.view.children
import com.velvabex.base.util3.logMessage

class CircleWaveFrameLayout @JvmOverloads constructor(
        context : Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * stopAnimation removes the first waveCount children, so it acts only after a start has added
     * them.
     */
    private var isAnimating: Boolean = false

    @DrawableRes
    private var backgroundRes: Int = -1

    @AnimRes
    private var animationRes: Int = -1

    @IntRange(from = 100L)
    private var duration: Long = 6000L

    @IntRange(from = 1L)
    private var waveCount: Int = 3

    /**
     * Holds the delayed wave starts so they can be cancelled.
     */
    private var handler: Handler? = null

    fun stopAnimation() {
        if (!isAnimating) return

        // Pending starts are cancelled before the views they refer to are removed.
        handler?.removeCallbacksAndMessages(null)
        handler = null

        // The waves were added at index 0, so they are the first waveCount children; the layout's
        // own content stays.
        children.take(waveCount).forEach { view ->
            view.apply {
                visibility = GONE
                clearAnimation()
            }
        }
        removeViews(0, waveCount)
        isAnimating = false
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Call while not animating, because stopAnimation removes as many views as the current
     * waveCount.
     */
    fun configure(backgroundRes: Int, animationRes: Int, duration: Long, waveCount : Int) {
        this.backgroundRes = backgroundRes
        this.animationRes = animationRes
        this.duration = duration
        this.waveCount = waveCount
    }

    fun startAnimation() {
        if (backgroundRes == -1) {
            logMessage("Need valid backgroundDrawableRes for startAnimation, current - $backgroundRes")
            return
        }

        if (animationRes == -1) {
            logMessage("Need valid animationRes for startAnimation, current - $animationRes")
            return
        }

        if (isAnimating) return

        isAnimating = true

        val viewList = mutableListOf<View>()
        val animationList = mutableListOf<Animation>()

        // Each wave gets its own Animation instance so each view keeps its own start time.
        repeat(waveCount) {
            View(context).apply {
                visibility = View.INVISIBLE
                setBackgroundResource(backgroundRes)
                viewList.add(this)
                // Index 0 places the wave behind the existing children, so it is drawn under the
                // content.
                addView(this, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }.also {
                AnimationUtils.loadAnimation(context, animationRes).apply {
                    duration = this@CircleWaveFrameLayout.duration
                    animationList.add(this)
                }
            }
        }

        // Posted so scheduling runs after the new views are attached.
        post {
            scheduleWaves(animationList, viewList)
        }

    }

    private fun scheduleWaves(animations: List<Animation>, views: List<View>) {
        // With duration 6000 and waveCount 3, waves start at 0, 2000 and 4000 ms.
        val itemDuration = duration / waveCount
        handler = Handler().apply {
            for (i in 0 until waveCount) {
                postDelayed(object : Runnable {

                    var waveIndex = i

                    override fun run() {
                        // A start that fires after detach is skipped.
                        if (!isAttachedToWindow) {
                            return
                        }
                        views[waveIndex].apply {
                            visibility = View.VISIBLE
                            startAnimation(animations[waveIndex])
                        }
                    }
                }, i * itemDuration)
            }

        }
    }

    companion object
}
