/*
 * Hosts its first child as a sheet that the user drags vertically with ViewDragHelper between
 * resting tops: topPosition when expanded, anchor when anchored, and measuredHeight minus
 * pickerHeight when hidden. Every touch passes through dispatchTouchEvent first. For each move it
 * decides whether the children keep the gesture (horizontal swipes for a ViewPager, or scrolling
 * inside the nested scrollable view) or whether the gesture is cancelled for them and replayed as
 * a drag of the sheet. DragHelperCallback turns each drag position into a state and a fraction for
 * the callbacks and picks the settling state on release, and computeScroll advances the settle
 * animation. Each layout recomputes the anchor and realigns the sheet with the stored state.
 */
package com.velvabex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.customview.widget.ViewDragHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class AppSliderView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Its measured height is subtracted from this view's top when onMeasure first computes
    // topPosition, so the expanded top sits that many pixels higher.
    fun setOffsetView(offsetView: View) {
        this.offsetView = offsetView
    }

    // A view set here is used as given; ensureContentView searches for a scrollable child only
    // while scrollableView is null.
    fun setScrollableView(scrollableView: View) {
        this.scrollableView = scrollableView
    }

    // The anchored top in pixels, where 0 means no anchor. Setting this, like setting
    // anchorOffset, overwrites anchorIsZero, so whichever was set last decides whether the anchor
    // is active.
    var anchor: Int = 0
        set(value) {
            field = value
            anchorIsZero = value == 0
        }

    // The fraction of measuredHeight that applyAnchor turns into anchor on each layout. For
    // example, 0.4 on a 1000 px view gives an anchor of 400.
    var anchorOffset: Float = 0.toFloat()
        set(value) {
            field = value
            anchorIsZero = value == 0f
        }

    // When true, a touch that starts outside the sheet is consumed, and lifting it there hides the
    // sheet.
    var clickToDismiss: Boolean = false

    var onAnchorLayoutCallback: ((anchorPosition: Int) -> Unit)? = null

    var onSliderPositionChangeCallback: ((percent: Float) -> Unit)? = null

    var onSliderStateChangeCallback: ((state: Int) -> Unit)? = null

    var state: Int = 0
        private set

    // The height left visible when hidden, since the hidden top is measuredHeight minus
    // pickerHeight. For example, 200 on a 1000 px view makes the sheet rest at 800.
    var pickerHeight: Int = 0

    // The state to adopt on the next layout without animation or callbacks. -1 means none, and
    // applyLayoutState resets it to -1 after use.
    var startState = -1

    private var contentView: View? = null
    private var scrollableView: View? = null
    private var offsetView: View? = null
    // True while the slider owns the gesture; onInterceptTouchEvent then takes events away from
    // the children.
    private var busy: Boolean = false
    // Set when a horizontal move goes to a ViewPager. Until UP or CANCEL, every move then goes to
    // the children and interception is off.
    private var consumeTouches: Boolean = false
    private var hasViewPager = false
    // The last state other than SLIDING, which stateOnDragUp and stateOnDragDown use to know where
    // a drag started.
    private var lastState: Int = -1

    private var lastTouchX: Float = -1f
    private var lastTouchY: Float = -1f
    private var deltaX: Float = 0f
    private var deltaY: Float = 0f
    // The expanded top, computed in onMeasure; it is negative when an offset view is set.
    private var topPosition: Int = 0
    private var anchorIsZero: Boolean = true
    private val pageListener = PagerScrollListener(this)

    private var dragHelper = ViewDragHelper.create(this, DragHelperCallback())
    private var touchSlop = 0
    private var density = 0f

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
        density = resources.displayMetrics.density
    }

    // Only real changes are reported. busy becomes true for every state except expanded, so after
    // the sheet leaves expanded, interception keeps the gesture until the next DOWN.
    private fun setStateInternal(newState: Int) {
        if (state == newState) {
            return
        }
        if (state != SLIDING) {
            lastState = state
        }

        state = newState
        busy = (state != STATE_EXPANDED)
        if (onSliderStateChangeCallback != null) {
            onSliderStateChangeCallback!!.invoke(state)
        }
    }

    // Runs each frame of a settle or slide started by smoothSettleTo or slideContentTo, and
    // requests another frame until ViewDragHelper reports that it has finished.
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            dragHelper.abort()
            return super.dispatchTouchEvent(ev)
        }
        ensureContentView()

        when {
            (ev != null && ev.actionMasked == MotionEvent.ACTION_DOWN) -> {
                // A DOWN that arrives while a settle is running goes to the children and is
                // consumed, and the settle keeps going.
                if (dragHelper.continueSettling(true)) {
                    super.dispatchTouchEvent(ev)
                    return true
                }
                dragHelper.abort()
                busy = false
                lastTouchX = ev.x
                lastTouchY = ev.y
                // A touch outside the sheet is consumed only when clickToDismiss is set, so that
                // its UP can hide the sheet.
                if (!isTouchOnContent()) {
                    super.dispatchTouchEvent(ev)
                    return clickToDismiss
                }
            }
            (ev != null && ev.actionMasked == MotionEvent.ACTION_MOVE) -> {
                deltaX = ev.x - lastTouchX
                deltaY = ev.y - lastTouchY
                lastTouchX = ev.x
                lastTouchY = ev.y

                val absY = Math.abs(deltaY)
                val absX = Math.abs(deltaX)

                // A move of at most density pixels (about 1 dp) on both axes counts as still. A
                // move counts as horizontal when abs dx exceeds abs dy by more than density; for
                // example, with density 3, dx 10 and dy 2 give 8 > 3.
                val busyY = absY <= density && absX <= density
                val busyX = absX - absY > density

                if (consumeTouches) {
                    super.dispatchTouchEvent(ev)
                    return false
                }

                // Horizontal moves go to a ViewPager. consumeTouches is latched only when the
                // sheet is neither sliding nor hidden, so the rest of that gesture stays with the
                // pager.
                if (!busy && busyX && hasViewPager) {
                    consumeTouches = (state != SLIDING && state != STATE_HIDDEN)
                    super.dispatchTouchEvent(ev)
                    return false
                }

                if (!busy && busyY) {
                    super.dispatchTouchEvent(ev)
                    return !isTouchOnContent() && clickToDismiss
                }

                // When expanded and the finger moves up, the content scrolls instead of the sheet.
                // If the scrollable view can scroll further and the helper had captured the sheet,
                // the drag is dropped and the event is sent as a DOWN so the child starts a fresh
                // gesture.
                if (state == STATE_EXPANDED && deltaY < 0) {
                    if (scrollableView?.canScrollVertically(1) == true) {
                        if (dragHelper.capturedView != null) {
                            dragHelper.abort()
                            busy = false
                            ev.action = MotionEvent.ACTION_DOWN
                        }
                    }

                    super.dispatchTouchEvent(ev)
                    return false
                }

                if (busy) {
                    super.dispatchTouchEvent(ev)
                    return true
                }

                // When expanded and the scrollable view is not at its top, the move goes to the
                // children, so the content scrolls back up before the sheet can move.
                if (scrollableView?.canScrollVertically(-1) == true && state == STATE_EXPANDED || consumeTouches) {
                    super.dispatchTouchEvent(ev)
                    return super.dispatchTouchEvent(ev)
                }

                // cancel the gesture for the children and restart it as a drag of the slider
                busy = true
                ev.action = MotionEvent.ACTION_CANCEL
                super.dispatchTouchEvent(ev)
                ev.action = MotionEvent.ACTION_DOWN
                // onTouchEvent feeds this DOWN to the drag helper, which captures the sheet at the
                // current point and tracks the following moves.
                return onTouchEvent(ev)
            }
            ((ev?.actionMasked == MotionEvent.ACTION_UP) || (ev?.actionMasked == MotionEvent.ACTION_CANCEL)) -> {
                busy = false
                consumeTouches = false
                // lastTouchX and lastTouchY still hold the last DOWN or MOVE position, not the UP
                // position.
                if (!isTouchOnContent() && clickToDismiss) {
                    animateToState(STATE_HIDDEN)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            dragHelper.abort()
            return false
        }

        // While the children own a horizontal gesture, the slider never intercepts.
        if (consumeTouches) {
            return false
        }

        if (ev?.let { dragHelper.shouldInterceptTouchEvent(it) } == true || busy) {
            return true
        }

        if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_CANCEL) {
            busy = false
        }

        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyAnchor()
        applyLayoutState()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Computed only while topPosition is 0. For example, top 0 and an offset view 120 px tall
        // give -120, and the content is then measured 120 px taller than this view.
        if (topPosition == 0) topPosition = if (offsetView != null) top - offsetView!!.measuredHeight else top

        val heightSpec = View.MeasureSpec.makeMeasureSpec(measuredHeight + Math.abs(topPosition), View.MeasureSpec.EXACTLY)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)

        contentView?.measure(widthSpec, heightSpec)
    }

    // Returns true while enabled, so the rest of the gesture keeps arriving here for the drag
    // helper.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(event)
        }

        event?.let {
            dragHelper.processTouchEvent(it)
        }

        return true
    }

    // settleCapturedViewAt needs a view captured by the helper, which holds inside onViewReleased.
    // finalLeft is used as the target top, and left stays 0.
    private fun smoothSettleTo(finalLeft: Int) {
        dragHelper.settleCapturedViewAt(0, finalLeft)
        postInvalidateOnAnimation()
    }

    // The range is the hidden top, measuredHeight minus pickerHeight. With height 1000 and
    // pickerHeight 200 the range is 800, so top 800 reports 0, top 400 reports 0.5 and top 0
    // reports 1. A negative top gives a value above 1, and nothing is reported when the range is
    // 0.
    private fun notifyPositionChanged(top: Int) {
        val percent = onSliderPositionChangeCallback
        percent?.let {
            val pickerHeight = measuredHeight - this.pickerHeight
            if (pickerHeight != 0) {
                val sheetPosition = (pickerHeight - top).toFloat()
                it(sheetPosition / pickerHeight)
            }
        }
    }

    // Unlike smoothSettleTo, smoothSlideViewTo needs no captured view, so animateToState can use
    // it outside a drag.
    private fun slideContentTo(finalLeft: Int) {
        contentView?.let {
            if (dragHelper.smoothSlideViewTo(it, 0, finalLeft)) {
                postInvalidateOnAnimation()
            }
        }
    }

    private fun settleToState(state: Int) {
        smoothSettleTo(positionForState(state))
    }

    // SLIDING and EXPANDED both map to topPosition.
    private fun positionForState(state: Int): Int =
            when (state) {
                STATE_HIDDEN -> measuredHeight - pickerHeight
                STATE_ANCHORED -> anchor
                else -> topPosition
            }

    // The checks run in this order, so an anchor equal to topPosition or to the hidden top reads
    // as expanded or hidden. Any other top is SLIDING.
    private fun stateForPosition(top: Int): Int =
            when {
                top == topPosition -> STATE_EXPANDED
                top == measuredHeight - pickerHeight -> STATE_HIDDEN
                (top == anchor) && !anchorIsZero -> STATE_ANCHORED
                else -> SLIDING
            }

    // Used after a release whose last move went down the screen. Without an anchor it hides. It
    // stops at the anchor if the drag began expanded and top is at most touchSlop past the anchor,
    // or if it began anchored and top is not below the anchor. For example, with anchor 500, slop
    // 24 and a start from expanded, top 520 anchors and top 600 hides.
    private fun stateOnDragUp(top: Int): Int = when {
        anchorIsZero -> STATE_HIDDEN
        (lastState == STATE_EXPANDED && (top - anchor) <= dragHelper.touchSlop)
                || (lastState == STATE_ANCHORED && top <= anchor) -> STATE_ANCHORED
        else -> STATE_HIDDEN
    }

    // Used when the last move went up the screen. Without an anchor it expands. It stops at the
    // anchor if the drag began hidden and top is at most touchSlop above the anchor, or if it
    // began anchored and top is not above the anchor; otherwise it expands.
    private fun stateOnDragDown(top: Int): Int = when {
        anchorIsZero -> STATE_EXPANDED
        (lastState == STATE_HIDDEN && (anchor - top) <= dragHelper.touchSlop)
                || (lastState == STATE_ANCHORED && top >= anchor) -> STATE_ANCHORED
        else -> STATE_EXPANDED
    }

    private fun isTouchOnContent(): Boolean {
        return dragHelper.isViewUnder(contentView, lastTouchX.toInt(), lastTouchY.toInt())
    }

    // The first child is the sheet. The scrollable view is found once and cached; when no match is
    // found, the sheet itself is used.
    private fun ensureContentView() {
        if (childCount <= 0) {
            return
        }

        if (contentView == null)
            contentView = this.getChildAt(0)

        if (scrollableView == null) {
            contentView?.let {
                val scrollableChild = findScrollableChild(it)
                scrollableView = if (scrollableChild != null) scrollableChild else contentView
            }
        }
    }

    // A depth-first search in child order that returns the first ScrollView, NestedScrollView,
    // WebView or RecyclerView. A ViewPager gets pageListener, removed first so it is not added
    // twice, and sets hasViewPager, and only its child at index currentItem is searched.
    private fun findScrollableChild(view: View): View? {
        if (view is ViewPager) {
            view.removeOnPageChangeListener(pageListener)
            view.addOnPageChangeListener(pageListener)
            hasViewPager = true
            return view.getChildAt(view.currentItem)?.let { findScrollableChild(it) }
        }

        if (view is ScrollView || view is NestedScrollView ||
                view is WebView || view is RecyclerView) {
            return view
        }

        if (view is ViewGroup) {
            val viewCount = view.childCount
            for (i in 0..viewCount - 1) {
                val childAt = view.getChildAt(i)
                val result = findScrollableChild(childAt)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

    // A pending startState is applied once: the content is offset by that state's position and the
    // state is adopted without callbacks. Otherwise the content is offset by the stored state's
    // position whenever its top maps to a different state; with no content the derived state is 0,
    // STATE_EXPANDED.
    private fun applyLayoutState() {
        ensureContentView()
        if (startState != -1 && state != startState) {
            contentView?.offsetTopAndBottom(positionForState(startState!!))
            state = startState!!
            startState = -1
            return
        }
        val stateForPosition = if (contentView != null) stateForPosition(contentView!!.top) else 0
        if (state != stateForPosition) {
            contentView?.offsetTopAndBottom(positionForState(state))
        }
    }

    // A positive anchorOffset recomputes anchor from the current height. An anchor outside 0 to
    // measuredHeight clears both values, which turns the anchor off. The callback gets the
    // distance from the anchor to the bottom, for example 1000 - 400 = 600.
    private fun applyAnchor() {
        if (anchorIsZero) {
            return
        }
        if (anchorOffset > 0) {
            anchor = (measuredHeight * anchorOffset).toInt()
        }
        if (measuredHeight < anchor || anchor < 0) {
            anchor = 0
            anchorOffset = 0f
        }
        val callback = onAnchorLayoutCallback
        if (callback != null) {
            callback(measuredHeight - anchor)
        }
    }

    // Returns false for an unknown state or when already in the requested one. Otherwise it starts
    // a slide and returns true, and the state then changes through onViewPositionChanged as the
    // sheet moves.
    fun animateToState(state: Int): Boolean {
        when (state) {
            STATE_EXPANDED,
            STATE_ANCHORED,
            STATE_HIDDEN,
            SLIDING -> {
                if (this.state == state) {
                    return false
                }
                slideContentTo(positionForState(state))
                return true
            }
            else -> return false
        }
    }

    // These values are held in state and passed to the state callback; animateToState accepts only
    // these.
    companion object AppSliderCompanion {
        const val STATE_EXPANDED = 0
        const val STATE_HIDDEN = 1
        const val STATE_ANCHORED = 2
        const val SLIDING = 3
    }

    inner class DragHelperCallback : ViewDragHelper.Callback() {

        /**
         * For each new top, the fraction is reported before the state change.
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val newState = stateForPosition(top)
            notifyPositionChanged(top)
            setStateInternal(newState)
        }


        /**
         * Only the sheet can be captured for dragging.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return child === contentView && pointerId != -1
        }

        /**
         * Keeps the sheet between the expanded top and the hidden top.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return if (top < topPosition) topPosition else Math.min(top, positionForState(STATE_HIDDEN))
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val top = releasedChild.top
            when {
                // A release with zero vertical velocity settles on the anchor, if one is set, when abs(top -
                // anchor) is at most dragHelper.touchSlop. Other releases choose by the sign of the last
                // move delta, not by velocity.
                !anchorIsZero && yvel == 0f && Math.abs(top - anchor) <= dragHelper.touchSlop -> settleToState(STATE_ANCHORED)
                deltaY > 0 -> settleToState(stateOnDragUp(top))
                else -> settleToState(stateOnDragDown(top))
            }
        }

    }
}
