/*
 * Shows the scroll-feed tutorial and endlessly slides its icon upward while fading it out. The
 * animator is built after the first layout pass and cancelled when the view leaves its window.
 */
package com.velvabex.show.presentation.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvabex.base.view.inflate
import com.velvabex.show.R

class ScrollFeedTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var animator: ValueAnimator? = null
    init {
        inflate(R.layout.view_tutorial_scroll_feed, true)
        startFeedAnimation()
    }

    private fun startFeedAnimation() {
        // Posted so the icon's y is read after layout rather than at construction, when it may not
        // be placed yet.
        post {
            animator = ValueAnimator.ofFloat(0f, 1f)
            val iconY = findViewById<ImageView>(R.id.scrollTutorialFeedIcon).y
            animator?.apply {
                addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    // At value 0.5 the icon sits 100 px above its start with alpha 0.5, and at 1
                    // it is 200 px up and invisible, after which RESTART jumps it back.
                    findViewById<ImageView>(R.id.scrollTutorialFeedIcon).y = iconY - 200 * value
                    findViewById<ImageView>(R.id.scrollTutorialFeedIcon).alpha = 1f - value
                }
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 1000
                animator = this
            }
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
