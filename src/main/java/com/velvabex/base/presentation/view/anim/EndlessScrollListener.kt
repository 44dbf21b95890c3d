/*
 * On each scroll, reads the first visible position from a linear or staggered grid layout manager
 * and calls onLoadMore when the end of the list is near. It then reports the scroll through
 * onScrolledAt and calls onFirstVisibleChanged whenever the first visible position differs from
 * the one stored on the previous scroll.
 */
package com.velvabex.base.presentation.view.anim

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvabex.base.view.findFirstVisibleItemPosition
import com.velvabex.base.view.throwIllegalState
abstract class EndlessScrollListener(private val visibleThreshold: Int = 0) : RecyclerView.OnScrollListener() {
    private var lastFirstVisible = -1

    abstract fun onLoadMore()

    open fun onFirstVisibleChanged() {
        // optional
    }

    open fun onScrolledAt(recyclerView: RecyclerView, dx: Int, dy: Int, firstVisible: Int) {
        // optional
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager
        val firstVisibleItemPosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> throwIllegalState("Wrong layout manager")
        }
        val visibleItemCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount

        // load next page
        if ((visibleItemCount + firstVisibleItemPosition) + visibleThreshold >= itemCount) {
            // Example: 10 children shown from position 85 with threshold 5 give 100 >= 100 items,
            // so it loads; this check skips loading for an empty list.
            if (itemCount > 0) {
                onLoadMore()
            }
        }
        onScrolledAt(recyclerView, dx, dy, firstVisibleItemPosition)
        if (lastFirstVisible != firstVisibleItemPosition) {
            onFirstVisibleChanged()
        }
        lastFirstVisible = firstVisibleItemPosition
    }
}
