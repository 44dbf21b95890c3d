/*
 * Shows a popup menu of UniversalPopupRow views. Builder.addItem creates and binds each row with
 * its position, id, name and listener. build() hands the builder to the constructor, which
 * inflates the popup layout, adds the rows in insertion order and measures the container.
 * showAbove uses that measured height to place the popup over its anchor.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.velvabex.base.R
import com.velvabex.base.presentation.view.widget.ActionListener

class UniversalPopupMenu(
    context: Context,
    builder: Builder
) : PopupWindow(context) {

    class Builder(private val context: Context, private val listener: ActionListener? = null) {

        private val rows = mutableListOf<UniversalPopupRow>()

        fun getRows() = rows

        /**
         * Each item can override the builder's listener; with a null listener, a click on that row
         * does nothing.
         */
        fun addItem(
            position: Int,
            objectId: String,
            objectName: String,
            listener: ActionListener? = this.listener
        ) = apply {
            rows.add(
                UniversalPopupRow(context).apply {
                    this.bindItem(position, objectId, objectName)
                    this.setUniversalDialogListener(listener)
                }
            )
        }

        fun build(): UniversalPopupMenu = UniversalPopupMenu(context, this).apply {
            setAnimationStyle(R.style.AnimationPopup)
        }
    }

    private val container: ViewGroup

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.popup_menu_universal, null)
        container = contentView.findViewById(R.id.popupMenuUniversalContainer)
        builder.getRows().forEach {
            container.addView(it)
        }
        this.contentView = contentView
        update(
            0,
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )


        isFocusable = true
        isOutsideTouchable = false
        // A non-null background is set; a ColorDrawable made with no color is transparent.
        setBackgroundDrawable(ColorDrawable())

        // Measuring with UNSPECIFIED gives the container its natural size up front; without this,
        // measuredHeight would be 0 when showAbove reads it.
        container.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    fun showAbove(anchor: View?, gravity: Int) {
        // Only Gravity.TOP is handled; any other gravity leaves the popup unshown.
        when (gravity) {
            Gravity.TOP -> {
                val xOffset = 0
                // A drop-down starts at the anchor's bottom edge, so shifting it up by both
                // heights puts its bottom at the anchor's top. For example, a 300 px container and
                // a 48 px anchor give -348. A null anchor counts as height 0.
                val yOffset = - (container.measuredHeight + (anchor?.measuredHeight ?: 0))
                showAsDropDown(anchor, xOffset, yOffset)
            }
        }
    }
}
