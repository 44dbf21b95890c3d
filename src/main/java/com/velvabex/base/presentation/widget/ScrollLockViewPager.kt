package com.velvabex.base.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ScrollLockViewPager
constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs), ScrollLockable {

    var lockOffset = 1

    private var lockForward = false
    private var lockBackward = false

    private var lastScrollX = 0

    private fun snapToLockOffset() {
        if (childCount == 0) {
            return
        }
        // Jumps to the page lockOffset places from the end of the adapter's pages. With the default of
        // 1 that is the last page.
        val pageCount = adapter?.count ?: return
        setCurrentItem(pageCount - lockOffset, true)
    }

    override fun scrollTo(x: Int, y: Int) {
        // a locked direction swallows the scroll and snaps back to the lock page
        if (lockForward && x > lastScrollX || lockBackward && x < lastScrollX) {
            // Resetting to 0 makes the next scroll compare against the origin, not against the
            // rejected x.
            lastScrollX = 0
            // Snaps back only when the rejected x is on the locked side of zero.
            if (lockForward && x > 0 || lockBackward && x < 0) {
                snapToLockOffset()
            }
            return
        }
        lastScrollX = x
        super.scrollTo(x, y)
    }
}
