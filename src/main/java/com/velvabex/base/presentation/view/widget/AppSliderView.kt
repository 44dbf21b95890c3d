package com.velvabex.base.presentation.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.annotation.FloatRange
import androidx.annotation.Px
import androidx.core.widget.NestedScrollView
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velvabex.base.presentation.view.anim.SimplePageChangeListener

/**
 * Slides its first child vertically between topPosition (collapsed), anchor and the picker-height
 * strip at the bottom (hidden). A nested scrollable child keeps its own scroll until it reaches
 * its top.
 */
class AppSliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var offsetView: View? = null
    private var scrollableView: View? = null

    private var contentView: View? = null
    private var dragging = false
    private var touchLocked = false
    private var hasViewPager = false
    private var state: Int = STATE_COLLAPSED
    private var previousState: Int = STATE_DIM

    /**
     * Last touch coordinates. dispatchTouchEvent derives deltaX/deltaY from them on each move.
     */
    private var lastTouchX: Float = MotionEvent.INVALID_POINTER_ID.toFloat()
    private var lastTouchY: Float = MotionEvent.INVALID_POINTER_ID.toFloat()
    private var deltaX = 0f
    private var deltaY = 0f
    private var topPosition = 0

    @Px
    var pickerHeight = 0

    private var anchorUnset = true

    /**
     * Measured from this view's top. Whichever of anchor or anchorOffset was set last decides
     * anchorUnset, because a zero in either marks the anchor as unset.
     */
    @Px
    var anchor: Int = 0
        set(value) {
            field = value
            anchorUnset = field == 0
        }

    /**
     * A fraction of the measured height. When it is above zero, updateAnchor turns it into anchor
     * on every layout.
     */
    @FloatRange(from = 0.0, to = 1.0)
    var anchorOffset: Float = 0f
        set(value) {
            field = value
            anchorUnset = field == 0f
        }
    var clickToDismiss: Boolean = false

    private var onAnchorPositionChangeCallback: ((Int) -> Unit)? = null
    var onSliderStateChangeCallback: ((Int) -> Unit)? = null
    var onSliderPositionChangeCallback: ((Float) -> Unit)? = null

    private val pageChangeListener = object : SimplePageChangeListener() {
        private var currentPage: Int = 0
        override fun onPageSelected(position: Int) {
            if (currentPage != position) {
                currentPage = position
                // Pages hold different scrollers, so the scrollable child is searched again inside
                // the newly selected page.
                scrollableView = null
                ensureViews()
            }
        }
    }

    var startState: Int = -1

    companion object {
        const val STATE_DIM = -1
        const val STATE_COLLAPSED = 0
        const val STATE_HIDDEN = 1
        const val STATE_ANCHOR = 2
        const val STATE_EXPANDED = 3
        private val PAGE_POSITION = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
    }

    private var density: Float = 0f

    init {
        val vc = ViewConfiguration.get(context)
        vc.scaledTouchSlop
        density = resources.displayMetrics.density
    }

    fun setOffsetView(offsetView: View) {
        this.offsetView = offsetView
    }

    fun setScrollableView(scrollableView: View) {
        this.scrollableView = scrollableView
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            dragHelper.cancel()
            return super.dispatchTouchEvent(ev)
        }
        ensureViews()
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // While a settle animation runs, the down event still reaches the children but the
                // slider keeps the gesture.
                if (dragHelper.continueSettling(true)) {
                    super.dispatchTouchEvent(ev)
                    return true
                }
                dragHelper.cancel()
                dragging = false
                lastTouchX = ev.x
                lastTouchY = ev.y
                if (!isTouchOnContent()) {
                    super.dispatchTouchEvent(ev)
                    // Claiming a touch outside the content lets the up event arrive, and that up
                    // hides the slider when clickToDismiss is set.
                    return clickToDismiss
                }
            }
            MotionEvent.ACTION_MOVE -> {
                deltaX = ev.x - lastTouchX
                deltaY = ev.y - lastTouchY
                lastTouchX = ev.x
                lastTouchY = ev.y
                val absX = Math.abs(deltaX)
                val absY = Math.abs(deltaY)
                // Moves within one density unit on both axes count as jitter, not as a drag.
                val verticalSlop = absY <= density && absX <= density
                val horizontal = (absX - absY) > density

                if (touchLocked) {
                    super.dispatchTouchEvent(ev)
                    return false
                }

                if (!dragging && horizontal && hasViewPager) {
                    // A horizontal swipe over a ViewPager locks out vertical dragging until up or
                    // cancel. Expanded and hidden states are left unlocked.
                    touchLocked = state != STATE_EXPANDED && state != STATE_HIDDEN
                    super.dispatchTouchEvent(ev)
                    return false
                }

                if (!dragging && verticalSlop) {
                    super.dispatchTouchEvent(ev)
                    return !isTouchOnContent() && clickToDismiss
                }

                // Collapsed and moving up: if the inner scroller can still scroll, the drag is
                // cancelled and this event is retyped as a down so the child starts a fresh
                // scroll.
                if (state == STATE_COLLAPSED && deltaY < 0) {
                    if (scrollableView?.canScrollVertically(1) == true && dragHelper.capturedView != null) {
                        dragHelper.cancel()
                        dragging = false
                        ev.action = MotionEvent.ACTION_DOWN
                    }
                    super.dispatchTouchEvent(ev)
                    return false
                }

                if (dragging) {
                    super.dispatchTouchEvent(ev)
                    return true
                }

                // Drags only when the inner scroller is already at its top or the slider is not
                // collapsed. Children get a cancel, and the same event goes to ViewDragHelper as a
                // down so capture starts here.
                if ((scrollableView?.canScrollVertically(-1) != true || state != STATE_COLLAPSED) && !touchLocked) {
                    dragging = true
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(ev)
                    ev.action = MotionEvent.ACTION_DOWN
                    return onTouchEvent(ev)
                }
                super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                dragging = false
                touchLocked = false
                if (!isTouchOnContent() && clickToDismiss) {
                    setState(STATE_HIDDEN)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun getState(): Int {
        return state
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            dragHelper.cancel()
            return false
        }
        if (touchLocked) {
            return false
        }
        return if (ev?.let { dragHelper.shouldInterceptTouchEvent(it) } == true || dragging) {
            true
        } else {
            when (ev?.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL ->
                    dragging = false
            }

            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateAnchor()
        updateChildPosition()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        computeTopPosition()
        contentView?.let {
            // The content is taller than this view by |topPosition| so it still fills the view
            // when raised above it. Example: 1000 px view, topPosition −120 gives 1120 px.
            val contentHeightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight + Math.abs(topPosition),
                    View.MeasureSpec.EXACTLY)
            val contentWidthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth,
                    View.MeasureSpec.EXACTLY)
            var finalHeight = contentHeightSpec
            var finalWidth = contentWidthSpec
            if (it.layoutParams.height == LayoutParams.WRAP_CONTENT) {
                finalHeight = View.MeasureSpec.makeMeasureSpec(0 + Math.abs(topPosition), View.MeasureSpec.UNSPECIFIED)
            }
            if (it.layoutParams.width == LayoutParams.WRAP_CONTENT) {
                finalWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }

            it.measure(finalWidth, finalHeight)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }
        event?.let { dragHelper.processTouchEvent(it) }
        return true
    }

    private fun ensureViews() {
        if (childCount > 0) {
            if (contentView == null) {
                contentView = getChildAt(0)
                computeTopPosition()
            }
            if (scrollableView == null && contentView != null) {
                // The first scrolling container found depth-first. With none, the content itself
                // is checked for vertical scroll.
                scrollableView = findScrollableChild(contentView!!) ?: contentView
            }
        }
    }

    private fun isTouchOnContent(): Boolean {
        return dragHelper.isViewUnder(contentView, lastTouchX.toInt(), lastTouchY.toInt())
    }

    private fun resolveUpwardState(currentPosition: Int): Int {
        if (anchorUnset) {
            return STATE_COLLAPSED
        }
        // From hidden, a release within touchSlop below the anchor, or above it, stops at the
        // anchor. From the anchor, a release still below it returns there.
        return if (previousState == STATE_HIDDEN && anchor - currentPosition <= dragHelper.touchSlop
                || previousState == STATE_ANCHOR && currentPosition >= anchor) {
            STATE_ANCHOR
        } else
            STATE_COLLAPSED
    }

    private fun findScrollableChild(view: View?): View? {
        if (view is ViewPager) {
            // Removing the listener first keeps repeated searches from registering it twice.
            view.removeOnPageChangeListener(pageChangeListener)
            view.addOnPageChangeListener(pageChangeListener)
            hasViewPager = true
            // Children are kept in the order pages were added, so the current page is found by its
            // layout position, not by child index.
            return findScrollableChild((0 until view.childCount).map { view.getChildAt(it) }.firstOrNull {
                !(it.layoutParams as ViewPager.LayoutParams).isDecor && PAGE_POSITION.getInt(it.layoutParams) == view.currentItem
            })
        }
        if (view is ScrollView
                || view is NestedScrollView
                || view is WebView
                || view is RecyclerView) {
            return view
        } else if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                val child = findScrollableChild(view.getChildAt(i))
                if (child != null) {
                    return child
                }
            }
        }
        return null
    }

    private fun resolveDownwardState(currentPosition: Int): Int {
        if (anchorUnset) {
            return STATE_HIDDEN
        }
        return if (previousState == STATE_COLLAPSED && currentPosition - anchor <= dragHelper.touchSlop
                || previousState == STATE_ANCHOR && currentPosition <= anchor) {
            STATE_ANCHOR
        } else
            STATE_HIDDEN
    }

    private fun stateForOffset(@Px pos: Int): Int {
        // Only exact pixel positions map to resting states, and topPosition is checked first. Any
        // position in between reports STATE_EXPANDED.
        if (pos == topPosition) {
            return STATE_COLLAPSED
        }

        if (pos == measuredHeight - pickerHeight) {
            return STATE_HIDDEN
        }

        return if (pos == anchor && !anchorUnset)
            STATE_ANCHOR
        else
            STATE_EXPANDED
    }

    @Px
    private fun offsetForState(state: Int): Int {
        return when (state) {
            STATE_DIM -> topPosition
            STATE_EXPANDED -> topPosition
            STATE_ANCHOR -> anchor
            STATE_COLLAPSED -> topPosition
            STATE_HIDDEN -> measuredHeight - pickerHeight
            else -> topPosition
        }
    }

    private fun smoothSlideTo(@Px position: Int) {
        contentView?.apply {
            if (dragHelper.smoothSlideViewTo(this, 0, position)) {
                postInvalidateOnAnimation()
            }
        }
    }

    private fun animateToOffset(@Px position: Int) {
        dragHelper.settleCapturedViewAt(0, position)
        postInvalidateOnAnimation()
    }

    private fun notifyOffsetChanged(top: Int) {
        onSliderPositionChangeCallback?.let {
            val range = measuredHeight - pickerHeight
            if (range != 0) {
                // 1 at the top, 0 when hidden. Example: height 1000 and picker 200 give range 800,
                // so top 400 gives 0.5. A raised content (negative top) gives values above 1.
                val slideOffset = (range - top).toFloat() / range
                it.invoke(slideOffset)
            }
        }
    }

    private fun setStateInternal(nextState: Int) {
        if (state == nextState) {
            return
        }
        // Positions between resting states report EXPANDED, so previousState keeps the last
        // resting state and the release logic knows where the drag started.
        if (state != STATE_EXPANDED) {
            previousState = state
        }
        state = nextState
        dragging = nextState != STATE_COLLAPSED

        onSliderStateChangeCallback?.invoke(nextState)
    }

    /**
     * Accepts only the four resting states and returns false for DIM or unknown values. True means
     * a slide toward the state's offset was requested.
     */
    fun setState(nextState: Int): Boolean {
        if (nextState == STATE_COLLAPSED ||
            nextState == STATE_HIDDEN ||
            nextState == STATE_ANCHOR ||
            nextState == STATE_EXPANDED) {
            val newPosition = offsetForState(nextState)
            if (state != nextState || newPosition != contentView?.top) {
                smoothSlideTo(newPosition)
                return true
            }
        }
        return false
    }

    private fun settleToState(state: Int) {
        animateToOffset(offsetForState(state))
    }

    inner class DragHelperCallback : ViewDragHelper.Callback() {

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val currentState = stateForOffset(top)
            notifyOffsetChanged(top)
            setStateInternal(currentState)
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return contentView == child && pointerId != -1
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // Keeps the content between topPosition and the hidden offset.
            return if (top >= topPosition) Math.min(top, offsetForState(STATE_HIDDEN)) else topPosition
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val top = releasedChild.top

            // Releasing without fling near the anchor snaps to it. Otherwise the direction of the
            // last move, not the fling velocity, chooses the target.
            if (yvel == 0f && !anchorUnset && Math.abs(top - anchor) <= dragHelper.touchSlop) {
                settleToState(STATE_ANCHOR)
                return
            }

            val nextState: Int = if (deltaY > 0) resolveDownwardState(top) else resolveUpwardState(top)

            settleToState(nextState)
        }

    }

    private fun computeTopPosition() {
        offsetView?.let {
            // topPosition is computed only while it is still 0, so later measure passes keep the
            // first result.
            if (topPosition == 0) {
                topPosition = top - it.measuredHeight
            }
        }
    }

    private fun updateAnchor() {
        if (anchorUnset) {
            return
        }

        if (anchorOffset > 0) {
            // Example: height 1000 and anchorOffset 0.4 give anchor 400.
            anchor = (measuredHeight * anchorOffset).toInt()
        }

        if (measuredHeight < anchor || anchor < 0) {
            // An out-of-range anchor is dropped. Going through both setters marks it unset.
            anchor = 0
            anchorOffset = 0f
        }
        // Reports the anchor as distance from the bottom edge.
        onAnchorPositionChangeCallback?.invoke(measuredHeight - anchor)
    }

    private fun updateChildPosition() {
        ensureViews()

        if (startState != -1 && state != startState) {
            // startState is applied once on the first layout, then cleared. offsetTopAndBottom
            // shifts relative to the current top.
            contentView?.offsetTopAndBottom(offsetForState(startState))
            state = startState
            startState = -1
        } else {
            val newState = contentView?.top?.let { stateForOffset(it) } ?: 0
            if (state != newState) {
                // The parent layout puts the content back at its normal position, so the offset
                // for the current state is applied again.
                contentView?.offsetTopAndBottom(offsetForState(state))
            }
        }
    }

    private val dragHelper = ViewDragHelper.create(this, DragHelperCallback())
}
