/*
 * Draws a drawable divider over a RecyclerView's attached children, one at the leading edge of
 * each child except the first. The divider is as thick as the drawable's intrinsic height in
 * vertical lists or its intrinsic width in horizontal ones. Across the list it spans the parent's
 * padded area, minus `inset` on both sides. Orientation is read from a LinearLayoutManager; any
 * other layout manager is treated as vertical.
 */
package com.velvabex.goods.presentation.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration2(context: Context, @DrawableRes dividerRes: Int, private val inset: Int)
    : RecyclerView.ItemDecoration() {

    /**
     * Null when the resource can't be loaded, in which case onDrawOver draws nothing of its own
     * and only defers to the base class.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids also report their orientation here;
     * only other managers fall back to VERTICAL.
     */
    private fun getOrientation(parent: RecyclerView): Int {
        return when (val layoutManager = parent.layoutManager) {
            is LinearLayoutManager -> layoutManager.orientation
            else -> LinearLayoutManager.VERTICAL
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The local copy lets the null check smart-cast the drawable for the rest of the method.
        val divider = this.divider
        if (divider == null) {
            super.onDrawOver(c, parent, state)
            return
        }

        var left = 0
        var right = 0
        var top = 0
        var bottom = 0
        var dividerHeight = 0
        var dividerWidth = 0
        val orientation = getOrientation(parent)

        val childCount = parent.childCount

        if (orientation == LinearLayoutManager.VERTICAL) {
            dividerHeight = divider.intrinsicHeight

            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            dividerWidth = divider.intrinsicWidth
        }

        // Starting at 1 skips the first attached child, so dividers only separate children. For
        // example, in a vertical list a child with top 200 and topMargin 8, with a 2px divider,
        // gets bounds top 192 and bottom 194, drawn over its margin because no item offsets are
        // added.
        for (i in 1 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.top - params.topMargin
                bottom = top + dividerHeight
            } else {
                left = child.left - params.leftMargin
                right = left + dividerWidth
            }
            // The inset is removed from the bounds across the list: left and right when vertical,
            // top and bottom when horizontal.
            if (orientation == LinearLayoutManager.VERTICAL) {
                divider.setBounds(left + inset, top, right - inset, bottom)
            } else {
                divider.setBounds(left, top + inset, right, bottom - inset)
            }
            divider.draw(c)
        }
    }
}
