/*
 * A clickable popup row that inflates its layout into itself. bindItem shows the name and stores
 * the position and id. A click reports these to the listener given by setUniversalDialogListener;
 * they are read only at click time, so the two calls can come in either order.
 */
package com.velvabex.base.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.presentation.view.widget.ActionListener

class UniversalPopupRow constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * The property initializers below run after this block, which is harmless because the click
     * lambda reads them only when tapped.
     */
    init {
        View.inflate(context, R.layout.universal_drop_down_row, this)
        findViewById<LinearLayout>(R.id.ll_drop_down_item).setOnClickListener {
            // Before bindItem, a click reports position 0 and a null id.
            listener?.onItemClick(position, objectId)
        }
    }

    private var position: Int = 0

    private var objectId: String? = null

    private var listener: ActionListener? = null

    fun bindItem(position: Int, objectId: String, objectName: String) {
        this.position = position
        this.objectId = objectId
        findViewById<AppCompatTextView>(R.id.tv_drop_down_item_text).text = objectName
    }

    fun setUniversalDialogListener(listener: ActionListener?) {
        this.listener = listener
    }
}
