/*
 * Shows a row of indicator views that follows a ViewPager's current page. The indicator drawable
 * comes from the indicatorSelector XML attribute. setViewPager builds one ImageView per adapter
 * page with that drawable as its background, registers a page-change listener, and marks the
 * current page's view as selected. Later page changes come back through the listener into
 * setCurrent, which clears every selection and then selects a single view.
 */
package com.velvabex.base.presentation.view.widget.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.viewpager.widget.ViewPager
import com.velvabex.base.R
import com.velvabex.base.presentation.view.anim.SimplePageChangeListener
import com.velvabex.base.view.inflate

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Zero means the attribute was not given. In that case createIndicators adds no views at all.
     */
    @DrawableRes
    private var indicatorResId: Int = 0
    /**
     * Each view's index in this list is the page position it stands for, because views are added
     * in page order.
     */
    private val indicatorViews = mutableListOf<View>()
    private var pageChangeListener: ViewPager.OnPageChangeListener = object : SimplePageChangeListener() {
        override fun onPageSelected(position: Int) {
            setCurrent(position)
        }
    }

    init {
        inflate(R.layout.view_page_indicator, true)
        readAttributes(attrs)
    }

    private fun setCurrent(position: Int) {
        clearSelection()
        // getOrNull makes an out-of-range position do nothing. For example, currentItem 0 with no
        // indicators only clears the selection.
        indicatorViews.getOrNull(position)?.isSelected = true
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
            if (typedArray != null) {
                // A missing attribute falls back to 0, which disables the indicators.
                indicatorResId = typedArray.getResourceId(R.styleable.PageIndicatorView_indicatorSelector, 0)
                typedArray.recycle()
            }
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(pageChangeListener)
        // A missing adapter counts as zero pages. The count is read only here, so later adapter
        // changes show up only after setViewPager is called again.
        createIndicators(viewPager.adapter?.count ?: 0)
        setCurrent(viewPager.currentItem)
    }

    private fun createIndicators(pageCount: Int) {
        // Clearing the list and the children first makes repeated calls rebuild the indicators
        // instead of adding to the old ones.
        indicatorViews.clear()
        removeAllViews()
        if (indicatorResId == 0) {
            return
        }

        for (i in 0 until pageCount) {
            val imageView = ImageView(context)
            imageView.setBackgroundResource(indicatorResId)
            imageView.layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            indicatorViews.add(i, imageView)
            addView(imageView)
        }
    }

    private fun clearSelection() {
        for (indicator in indicatorViews) {
            indicator.isSelected = false
        }
    }
}
