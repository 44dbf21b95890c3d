/*
 * Tab bar that, once wired to a ViewPager, swaps each tab's view for a FeedTabView so counts can
 * be updated by position.
 */
package com.velvabex.feed.conductor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class FeedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TabLayout(context, attrs, defStyle) {

    /**
     * Does nothing when the position has no tab or that tab's view is not a FeedTabView.
     */
    fun updateTabAt(count: Int, position: Int) {
        with(getTabAt(position)?.customView) {
            (this as? FeedTabView)?.updateCount(count)
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)
        (0 until tabCount).forEach { position ->
            getTabAt(position)?.let { tab ->
                tab.customView = FeedTabView(context, tab.text)
            }
        }
    }
}
