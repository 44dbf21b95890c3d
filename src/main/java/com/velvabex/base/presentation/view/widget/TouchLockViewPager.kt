/*
 * A ViewPager whose swiping is off until setTouchEnabled(true) is called; while it is off, the
 * pager neither intercepts nor consumes touches.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.velvabex.base.util3.logException

class TouchLockViewPager constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var touchEnabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!touchEnabled) {
            return false
        }
        // An IllegalArgumentException from the base interception is logged and treated as no
        // interception, so the gesture stays with the children.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            logException(e)
            false
        }
    }

    /**
     * The && short-circuits, so the base pager never begins a drag while touch is disabled.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = touchEnabled && super.onTouchEvent(ev)

    fun setTouchEnabled(touchEnabled: Boolean) {
        this.touchEnabled = touchEnabled
    }
}
