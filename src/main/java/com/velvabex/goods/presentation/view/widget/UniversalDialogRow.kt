/*
 * A single clickable dialog row: bind stores an index and an object id and shows the name, and a
 * click on the inner layout reports the stored index and id to universalDialogListener. Before
 * bind is called, a click reports index 0 and a null id.
 */
package com.velvabex.goods.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.goods.presentation.R

class UniversalDialogRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private var itemIndex: Int = 0
    private var objectId: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.universal_dialog_row, this, true)
        val layout = findViewById<LinearLayout>(R.id.universalDialogItemLayout)
        // The listener is read when the click happens, so it can be assigned after construction; a
        // null listener makes the click do nothing.
        layout.onClick {
            universalDialogListener?.onItemClick(itemIndex, objectId)
        }
    }

    fun bind(index: Int, objectId: String, objectName: String){
        this.itemIndex = index
        this.objectId = objectId
        val text = findViewById<AppCompatTextView>(R.id.universalDialogItemText)
        text.text = objectName
    }

    var universalDialogListener: ActionListener? = null
}
