/*
 * Spaces grid cells so that each gap between columns equals spacing and the outer edges get none.
 * It also adds spacing above every row except the first.
 */
package com.velvabex.qrscanner.presentation.util.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // imageWidth ends up as each cell's share of the column gaps: width 1000, spacing 10 and
        // spanCount 4 give extraDigit 242 and imageWidth 8.
        val extraDigit = ((parent.width.toFloat() - spacing * (spanCount - 1)) / spanCount).toInt()
        val imageWidth = parent.width / spanCount - extraDigit
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
        if (position < spanCount) outRect.top = 0 else outRect.top = spacing
        // In that case the columns get (left, right) of (0, 8), (2, 5), (5, 2) and (8, 0), so each
        // pair of neighbouring offsets sums to 10.
        when {
            position % spanCount == 0 -> {
                outRect.left = 0
                outRect.right = imageWidth
            }
            (position + 1) % spanCount == 0 -> {
                outRect.right = 0
                outRect.left = imageWidth
            }
            (position - 1) % spanCount == 0 -> {
                outRect.left = spacing - imageWidth
                if ((position + 2) % spanCount == 0) outRect.right = spacing - imageWidth else outRect.right = spacing / 2
            }
            else -> {
                if ((position + 2) % spanCount == 0) {
                    outRect.left = spacing / 2
                    outRect.right = spacing - imageWidth
                } else {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
        }
        outRect.bottom = 0
    }

}
