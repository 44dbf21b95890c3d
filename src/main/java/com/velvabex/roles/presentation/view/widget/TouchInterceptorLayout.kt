/*
 * Frame that, while onlyScrollEnabled is set, keeps children from seeing single taps. Each
 * ACTION_DOWN is held back and only recorded. On the first move, it is replayed to the children as
 * a down at the move position, and the drag follows. A release with no forwarded move, or within
 * the slop, counts as a tap. downX, downY and tapPending carry one gesture's state between these
 * calls.
 */
package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class TouchInterceptorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The threshold is eight times the platform slop. If the platform slop is 8 px, a tap must
     * stay under 64 px on both axes.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 8
    private var downX = 0F
    private var downY = 0F
    private var tapPending = false
    var onlyScrollEnabled = false
    private var scrollDirection = ScrollDirection.BOTH

    /**
     * RIGHT lets scroll-only drags move the content toward the next item only (the finger going
     * left); a drag the other way past the slop is swallowed. BOTH lets every drag through.
     */
    enum class ScrollDirection { BOTH, RIGHT }

    fun setScrollDirection(direction: ScrollDirection) {
        scrollDirection = direction
    }

    var clickListener: (() -> Unit)? = null

    private fun isTap(ev: MotionEvent) = abs(downX - ev.x) < touchSlop && abs(downY - ev.y) < touchSlop

    /**
     * This rewrites the incoming event's own action. It also moves downX and downY to the first
     * move point, so later slop checks measure from there.
     */
    private fun redispatchDown(ev: MotionEvent) {
        downX = ev.x
        downY = ev.y
        ev.action = MotionEvent.ACTION_DOWN
        super.dispatchTouchEvent(ev)
    }

    // In scroll-only mode taps go to clickListener; children only receive drags,
    // which start with a synthetic ACTION_DOWN on the first move.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!onlyScrollEnabled) return super.dispatchTouchEvent(ev)

        // Any event with two or more pointers is consumed and never reaches the children.
        if (ev.pointerCount > 1) return true

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                tapPending = true
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // In RIGHT mode, a finger more than the slop to the right of downX is swallowed.
                // For example, with a 64 px slop, a down at 100 and a move to 170 gives 70, so the
                // children never see that move.
                if (scrollDirection == ScrollDirection.RIGHT && ev.x - downX > touchSlop) {
                    tapPending = false
                    return true
                }
                if (tapPending) {
                    tapPending = false
                    redispatchDown(ev)
                }
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                if (isTap(ev) || tapPending) {
                    // If moves were already forwarded, the children receive a cancel to end their
                    // gesture before the click fires.
                    if (!tapPending) {
                        ev.action = MotionEvent.ACTION_CANCEL
                        super.dispatchTouchEvent(ev)
                    }
                    // Posting runs the click after this dispatch returns.
                    post { clickListener?.invoke() }
                    tapPending = false
                    return true
                }
            }
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP -> return true
        }
        // Cancels, and releases that are not taps, reach the children unchanged.
        return super.dispatchTouchEvent(ev)
    }
}
