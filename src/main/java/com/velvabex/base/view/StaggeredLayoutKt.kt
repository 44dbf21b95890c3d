/*
 * Gives a staggered grid one first-visible position, taken from the first span, or NO_POSITION.
 */
package com.velvabex.base.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

fun StaggeredGridLayoutManager.findFirstVisibleItemPosition(): Int {
    val array = findFirstVisibleItemPositions(null)
    return array.firstOrNull() ?: RecyclerView.NO_POSITION
}
