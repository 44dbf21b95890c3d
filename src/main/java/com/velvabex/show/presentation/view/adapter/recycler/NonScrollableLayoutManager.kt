/*
 * A LinearLayoutManager, horizontal by default, that reports it can scroll in neither direction,
 * so RecyclerView ignores drag and fling input for lists that use it.
 */
package com.velvabex.show.presentation.view.adapter.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LayoutManager which cant be scrolled in either direction
 */
class NonScrollableLayoutManager constructor(
    context: Context, orientation: Int = LinearLayoutManager.HORIZONTAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false

}
