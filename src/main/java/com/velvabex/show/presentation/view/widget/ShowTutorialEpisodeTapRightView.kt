/*
 * Shows the tap-right tutorial layout with its default title and passes taps on the tap zone to
 * onRightTapped, doing nothing when that is null. While attached, the zone's alpha pulses between
 * 0 and 1.
 */
package com.velvabex.show.presentation.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.show.R

class ShowTutorialEpisodeTapRightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    var onRightTapped: (() -> Unit)? = null

    init {
        inflate(R.layout.view_tutorial_show_full_tap_right, true)
        findViewById<View>(R.id.showTutorialTapRightZone).onClick {
            onRightTapped?.invoke()
        }
    }

    private fun startPulse() {
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                findViewById<View>(R.id.showTutorialTapRightZone).alpha = it.animatedValue as Float
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            duration = 1000
        }
        animator?.start()
    }

    /**
     * A fresh animator is made on each attach and the stored one is cancelled on detach, so
     * repeated attach and detach cycles do not leave pulses running.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startPulse()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
