/*
 * A FrameLayout toolbar with a back button and a right-side icon whose click listeners are created
 * with this view at construction. It exposes onPostToolbarClickListener, a nullable callback with
 * back and right-icon methods.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.view_post_toolbar.view.*

class PostToolbarView : FrameLayout {
    var onPostToolbarClickListener: OnPostToolbarClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(2131624532, this, true)
        view_post_toolbar_back_button.setOnClickListener(BackClickListener(this))
        view_post_toolbar_right_icon.setOnClickListener(RightIconClickListener(this))
    }

    fun setVisibilityPhotoEditorIcon(visible: Boolean) {
        // GONE removes the icon from layout entirely, so it takes no space and cannot be tapped
        // while hidden.
        view_post_toolbar_right_icon.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
    }


    // One method for each of the two toolbar controls bound in the constructor.
    interface OnPostToolbarClickListener {
        fun onBackClicked()
        fun onRightIconClicked()
    }
}
