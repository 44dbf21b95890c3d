/*
 * State is stored by saveEpisodesState while the group being left is still first visible. It is
 * restored in the next layout pass that finds a different first visible group, before the children
 * are laid out.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.show.presentation.view.adapter.group.ShowGroupView

/**
 * LayoutManager for [ShowsRecycler]
 * overrides [requestChildRectangleOnScreen] so RecyclerView won't scroll to a requested child rectangle,
 * and keeps the episodes scroll state of each group
 */
class NonFocusableLayoutManager constructor(
    context: Context, orientation: Int = LinearLayoutManager.HORIZONTAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val scrollStates = hashMapOf<Int, Parcelable?>()
    /**
     * Makes the restore happen once per change of the first visible group rather than on every
     * layout pass; -1 (nothing visible) never triggers it.
     */
    private var lastRestoredPosition = -1

    private val firstVisiblePosition: Int get() = findFirstVisibleItemPosition()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val currentPosition = firstVisiblePosition
        if (currentPosition != lastRestoredPosition && currentPosition != -1) {
            // A position that was never saved gives null, which restoreState ignores.
            getCurrentGroup()?.episodesRecycler?.restoreState(scrollStates[currentPosition])
            lastRestoredPosition = currentPosition
        }
        super.onLayoutChildren(recycler, state)
    }

    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean): Boolean {
        return false
    }

    override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean {
        return false
    }

    fun saveEpisodesState() {
        scrollStates[firstVisiblePosition] = getCurrentGroup()?.episodesRecycler?.getState()
    }

    fun getCurrentGroup(): ShowGroupView? {
        // Null when nothing is visible or the view at that position is not a ShowGroupView.
        return findViewByPosition(firstVisiblePosition) as? ShowGroupView
    }
}
