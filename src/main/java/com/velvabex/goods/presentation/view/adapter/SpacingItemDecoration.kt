/*
 * Adds horizontal spacing to grid goods items in a mirrored pattern. The first column gets
 * outerSpacing on the left and innerSpacing on the right, and every other column gets the reverse.
 * Other item models get no offsets, and nothing is applied when the layout manager is not a
 * GridLayoutManager.
 */
package com.velvabex.goods.presentation.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyViewHolder
import com.velvabex.goods.presentation.view.screens.goods.list.GoodsOfferGridModel

class SpacingItemDecoration(
        private val outerSpacing: Int,
        private val innerSpacing: Int,
        private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val holder = parent.getChildViewHolder(view) as EpoxyViewHolder

        when (holder.model) {
            is GoodsOfferGridModel -> applyOffsets(outRect, view, parent)
        }
    }

    private fun applyOffsets(rect: Rect, view: View, recyclerView: RecyclerView) {
        val adapterPosition = recyclerView.getChildAdapterPosition(view)
        val layoutManager = recyclerView.layoutManager

        if (layoutManager is GridLayoutManager) {
            val lookup = layoutManager.spanSizeLookup
            // With outerSpacing 16 and innerSpacing 8 in two columns, span index 0 gets left 16
            // and right 8, and index 1 gets left 8 and right 16. The outer edges then get 16 and
            // the gap between columns gets 8 + 8 = 16.
            val job = lookup.getSpanIndex(adapterPosition, spanCount)

            if (job == 0) {
                rect.left = outerSpacing
                rect.right = innerSpacing
            } else {
                rect.left = innerSpacing
                rect.right = outerSpacing
            }
        }
    }
}
