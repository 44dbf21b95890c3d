/*
 * Registers a page-change listener that forwards only the selected page index to the callback,
 * ignoring scroll events.
 */
package com.velvabex.base.util2

import androidx.viewpager.widget.ViewPager

fun ViewPager.onChange(pageChange: (Int) -> Unit) {
    // Each call adds another listener; none is removed here.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            pageChange(position)
        }
    })
}
