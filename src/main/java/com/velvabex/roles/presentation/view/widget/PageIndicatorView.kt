/*
 * Page indicator made of plain dot views. setTotalCount rebuilds the dots, and setCurrent
 * highlights one of them and gives it a click callback. The indicators list and the container's
 * children are filled together in the same order, so a list index is also the dot's position on
 * screen.
 */
package com.velvabex.roles.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.velvabex.R
import com.velvabex.base.view.inflate
import kotlinx.android.synthetic.main.view_role_page_indicator.view.*

class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val indicators: MutableList<View> = mutableListOf()
    private var listener: OnPageClickListener? = null

    init {
        inflate(R.layout.view_role_page_indicator, true)
    }

    fun setListener(listener: OnPageClickListener) {
        this.listener = listener
    }

    // count is the last index, not the size. For example, setTotalCount(5) passes 4, and the loop
    // over 0..4 creates five dots. A total of 0 gives the empty range 0..-1, so no dots are
    // created.
    private fun buildIndicators(count: Int) {
        indicators.clear()
        vPageIndicatorContainer.removeAllViews()
        val res = context.resources
        val size = res.getDimension(R.dimen.roles_page_indicator_size).toInt()
        val sizeActive = res.getDimension(R.dimen.roles_page_indicator_size_active).toInt()
        val margin = res.getDimension(R.dimen.roles_page_indicator_margin).toInt()
        (0..count).forEach {
            val view = View(context)
            view.setBackgroundResource(R.drawable.bg_page_indicator_normal)
            // Every dot gets the same width and height, so only the background shows which dot is
            // selected.
            val params = LinearLayoutCompat.LayoutParams(sizeActive, size)
            params.setMargins(margin, margin, margin, margin)
            view.layoutParams = params
            indicators.add(it, view)
            vPageIndicatorContainer.addView(view)
        }
    }

    fun setTotalCount(count: Int) {
        buildIndicators(count - 1)
    }

    fun setCurrent(index: Int) {
        // An index at or beyond the number of dots is ignored, and the previous highlight stays.
        if (index < indicators.size) {
            resetIndicators()
            val active = indicators[index]
            active.setBackgroundResource(R.drawable.bg_page_indicator_selected)
            // resetIndicators changes only backgrounds and leaves click listeners in place. Any
            // dot that was ever current therefore keeps reporting its own index when tapped.
            active.setOnClickListener { listener?.onPageClick(index) }
        }
    }

    private fun resetIndicators() {
        indicators.forEach {
            it.setBackgroundResource(R.drawable.bg_page_indicator_normal)
        }
    }

    interface OnPageClickListener {
        fun onPageClick(position: Int)
    }
}
