/*
 * Footer that inflates its own layout and passes taps on its edit button to
 * onPreviewEditedListener. The click handler is set on attach and reads the listener at tap time,
 * so a listener assigned later still fires. reset clears the listener, after which taps do
 * nothing, and setEditEnabled leaves the view unchanged.
 */
package com.velvabex.postupload.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.R
import com.velvabex.base.presentation.extentions.setOnClick

class PreviewFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PreviewFooter(context, attrs, defStyle) {

    var onPreviewEditedListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_preview_footer, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val editButton = findViewById<AppCompatTextView>(R.id.viewPreviewEditedBtn)
        editButton.setOnClick {
            onPreviewEditedListener?.invoke()
        }
    }

    override fun reset() {
        onPreviewEditedListener = null
    }

    override fun setEditEnabled(enabled: Boolean) {
    }
}
