/*
 * Wraps ViewPager touch interception so that an IllegalArgumentException from the base class is
 * logged and treated as "do not intercept". The event then goes on to the child views instead of
 * crashing the app.
 */
package com.velvabex.base.presentation.view.widget.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class HackyViewPager @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        false
    }

}
