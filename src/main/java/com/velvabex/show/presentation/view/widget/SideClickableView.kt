/*
 * Turns raw touches into side taps and a long-press signal instead of using the framework's click
 * detection. A down schedules onLongTouch after 300 ms, and an up or cancel fires onCancel and
 * drops that pending call. An up within the touch slop and 300 ms of the down counts as a tap,
 * reports which side was hit and then performs a normal click.
 */
package com.velvabex.show.presentation.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class SideClickableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onSideClicked: ((Int) -> Unit)? = null
    var onLongTouch: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /**
     * The scaled slop is already in pixels for this display.
     */
    private val touchSlop: Float = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    /**
     * The handler is private, so clearing all its callbacks removes only the long-touch call
     * posted here.
     */
    private val handler = Handler()

    private var downX = 0
    private var downY = 0

    var sidePercentage: Float = 0.5f

    private fun isTapWithinSlop(x: Int, y: Int, event: MotionEvent, touchSlop: Float) =
        (abs(x - event.x) < touchSlop && abs(y - event.y) < touchSlop &&
                event.eventTime - event.downTime <= 300)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x.toInt()
                downY = event.y.toInt()
                handler.postDelayed({ onLongTouch?.invoke() }, 300)
                // Returning true claims the gesture, so the move and up events that follow reach
                // this view.
                return true
            }
            MotionEvent.ACTION_UP -> {
                onCancel?.invoke()
                handler.removeCallbacksAndMessages(null)
                return if (isTapWithinSlop(downX, downY, event, touchSlop)) {
                    dispatchSideClick(this, downX)
                    true
                } else {
                    false
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                onCancel?.invoke()
                handler.removeCallbacksAndMessages(null)
            }
        }
        return super.onTouchEvent(event)
    }

    // Left side reports 0, the middle 2 and the right side 1.
    private fun dispatchSideClick(view: View, x: Int) {
        // With width 1000 and sidePercentage 0.3, halfWidth is 300 and rightStart is 700. Then x
        // 300 gives 0 because the first matching branch wins, x 500 gives 2 and x 800 gives 1.
        val halfWidth = (view.width * sidePercentage).toInt()
        val rightStart = view.width - halfWidth
        when (x) {
            in 0..halfWidth -> onSideClicked?.invoke(0)
            in halfWidth..rightStart -> onSideClicked?.invoke(2)
            in rightStart..view.width -> onSideClicked?.invoke(1)
        }
        view.performClick()
    }

}
