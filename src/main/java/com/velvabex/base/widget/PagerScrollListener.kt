package com.velvabex.base.widget

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * Keeps a slider's scrollable view on the page its pager shows: after each page change the first
 * scrollable view of the selected page, or the page itself, becomes the slider's scrollable view.
 */
class PagerScrollListener(private val slider: AppSliderView) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        val pager = findPager(slider) ?: return
        val page = pager.getChildAt(pager.currentItem) ?: return
        slider.setScrollableView(findScrollable(page) ?: page)
    }

    private fun findPager(view: View): ViewPager? = when (view) {
        is ViewPager -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findPager(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun findScrollable(view: View): View? = when (view) {
        is ScrollView, is NestedScrollView, is WebView, is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findScrollable(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }
}
