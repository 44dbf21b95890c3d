/*
 * Provides one-step paging for an Epoxy carousel of episodes. scrollNext and scrollPrevious check
 * bounds against the first visible item, record the position they leave in preScrollItemPosition,
 * and then jump or smooth-scroll by one item. Subclasses supply the layout manager and may set
 * showTracker. Positions are read live from a LinearLayoutManager, so with any other layout
 * manager every position reads as 0 and no forward step is allowed.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.Carousel
import com.velvabex.show.presentation.view.adapter.ShowTracker

abstract class BaseEpisodeRecycler constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Carousel(context, attrs, defStyle) {

    /**
     * Clears the fling listener, drops item animations and overscroll glow, keeps state saving on
     * and leaves the view out of focus traversal.
     */
    init {
        this.onFlingListener = null
        this.itemAnimator = null
        this.overScrollMode = View.OVER_SCROLL_NEVER
        this.isSaveEnabled = true
        this.isFocusable = false
    }

    protected var showTracker: ShowTracker? = null

    /**
     * Stays -1 until the first successful step. After that it holds the position that was left, so
     * a subclass can compare it with the new position to learn the direction.
     */
    var preScrollItemPosition = -1

    val nextPosition: Int get() = currentLayoutPosition + 1

    val previousPosition: Int get() = currentLayoutPosition - 1

    /**
     * findFirstVisibleItemPosition gives -1 when no item is visible; 0 is used only when the
     * layout manager is missing or not linear.
     */
    val currentLayoutPosition: Int get() = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0

    protected val linearLayoutManager: LinearLayoutManager? get() = layoutManager as? LinearLayoutManager

    private fun rememberPreScrollPosition(position: Int) {
        preScrollItemPosition = position
    }

    /**
     * With 5 items, position 3 gives true and position 4 gives false.
     */
    private fun hasNextItem(): Boolean =
        linearLayoutManager?.let { currentLayoutPosition < it.itemCount - 1 } ?: false

    private fun hasPreviousItem(): Boolean = currentLayoutPosition > 0

    fun scrollNext(smooth: Boolean = false): Boolean {
        if (hasNextItem()) {
            rememberPreScrollPosition(currentLayoutPosition)
            scrollToIndex(nextPosition, smooth)
            return true
        }
        return false
    }

    fun scrollPrevious(smooth: Boolean = false): Boolean {
        if (hasPreviousItem()) {
            rememberPreScrollPosition(currentLayoutPosition)
            scrollToIndex(previousPosition, smooth)
            return true
        }
        return false
    }

    fun scrollToItem(position: Int) {
        scrollToPosition(position)
    }

    private fun scrollToIndex(index: Int, smooth: Boolean) {
        if (smooth) {
            smoothScrollToPosition(index)
        } else {
            scrollToPosition(index)
        }
    }
}
