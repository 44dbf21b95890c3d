/*
 * Makes a ViewPager whose user paging can be switched off through swipeLocked. While the flag is
 * set, the pager reports that it cannot scroll and ignores both intercepted and direct touch
 * events. Otherwise it defers to the normal ViewPager behavior.
 */
package com.velvabex.base.presentation.view.widget.pager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager, позволяющий блокировать скролл между View
 */
class SwipeLockViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * The flag is checked on every call, so a change takes effect on the next touch. It does not
     * block setCurrentItem.
     */
    var swipeLocked: Boolean = false

    /**
     * While locked, this tells callers that ask canScrollHorizontally that the pager has nothing
     * to scroll in either direction.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return !swipeLocked && super.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Returning false while locked leaves touch events to the child views.
        return !swipeLocked && super.onInterceptTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !swipeLocked && super.onTouchEvent(event)
    }
}
