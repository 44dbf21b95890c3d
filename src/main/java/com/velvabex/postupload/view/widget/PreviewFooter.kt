/*
 * Defines the two calls any footer under a post preview must provide, reset and setEditEnabled, on
 * a FrameLayout base.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class PreviewFooter(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun reset()

    abstract fun setEditEnabled(enabled: Boolean)
}
