package com.velvabex.base.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A pager adapter whose pages are plain views: each page is the view createView returns, added to
 * the pager and removed from it when the pager lets the page go.
 */
abstract class BasePagerAdapter : PagerAdapter() {

    abstract fun createView(position: Int, pager: ViewPager): View

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createView(position, container as ViewPager)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any) = view === item
}
