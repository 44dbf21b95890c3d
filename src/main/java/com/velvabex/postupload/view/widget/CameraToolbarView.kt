/*
 * A camera toolbar with a single left icon. It inflates its layout and hands clicks on the icon to
 * a ToolbarIconClickListener built with this view. setOrientation rotates the icon to 0, -90 or
 * +90 degrees for ROTATION_0, ROTATION_90 and ROTATION_180, the same angles CameraControlsView
 * uses for its flash button.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import com.velvabex.R
import kotlinx.android.synthetic.main.view_camera_toolbar.view.*

class CameraToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var onToolbarLeftIconClickListener: OnToolbarLeftIconClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_camera_toolbar, this, true)

        view_camera_toolbar_left_icon.setOnClickListener(ToolbarIconClickListener(this))
    }

    // Rotation values other than the three handled, such as ROTATION_270, leave the icon at its
    // current angle.
    fun setOrientation(newOrientation: Int) {
        when (newOrientation) {
            Surface.ROTATION_0 -> {
                view_camera_toolbar_left_icon.animate().rotation(0.0f).start()
            }
            Surface.ROTATION_90 -> {
                view_camera_toolbar_left_icon.animate().rotation(-90.0f).start()
            }
            Surface.ROTATION_180 -> {
                view_camera_toolbar_left_icon.animate().rotation(90.0f).start()
            }
        }
    }

    interface OnToolbarLeftIconClickListener {
        fun onLeftIconClick(view: View)
    }
}
