/*
 * Carousel that lets the user pick a content type by scrolling. Padding lets each item scroll to
 * the middle, and a snap helper settles on one item. Every scroll marks the first visible item
 * selected and reports its kind. Tapping an item smooth-scrolls to it, which leads to the same
 * selection path.
 */
package com.velvabex.showconstructor.presentation.view.widget.contenttype

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.showconstructor.R

class ContentTypeWidget @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    var onContentTypeSelected: ((ContentType) -> Unit)? = null

    private val adapter = ContentTypeAdapter()

    private val snapHelper = LinearSnapHelper()

    init {
        clipToPadding = false
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        val itemSize = resources.getDimensionPixelSize(R.dimen.view_size_100)
        // Pads both sides so one item fits in the middle: a 1080 px screen and a 300 px item give
        // 390 px on each side.
        val horizontalPadding = (ScreenUtils.getScreenWidth(context) - itemSize) / 2
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        setAdapter(adapter)
        adapter.typeListener = ::onTypeSelected
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Casts to LinearLayoutManager; any other layout manager makes this throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val currentPosition = layoutManager.findFirstVisibleItemPosition()
                markSelected(currentPosition)
            }
        })
        scrollToPosition(0)
    }

    private fun onTypeSelected(type: Int) {
        smoothScrollToPosition(type)
    }

    private fun markSelected(position: Int) {
        // No holder is found for -1 or for an item without a laid-out view, so nothing changes.
        val viewHolder = findViewHolderForAdapterPosition(position) ?: return
        when (val itemView = viewHolder.itemView) {
            null -> return
            else -> {
                // Skipping an already selected item keeps repeated scroll frames from calling
                // onContentTypeSelected again for the same item.
                if (itemView.isSelected) {
                    return
                }
                children.forEach { it.isSelected = false }
                itemView.isSelected = true
                onContentTypeSelected?.invoke(adapter.getKindAt(position))
            }
        }
    }

}
