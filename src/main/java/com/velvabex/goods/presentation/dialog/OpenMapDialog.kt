/*
 * Shows a title-less choice between two map actions and reports the pick as an integer code to a
 * required listener. The dialog closes after either choice.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.view.onClick
import com.velvabex.goods.presentation.R

class OpenMapDialog(context: Context, private val listener: OpenMapListener) : Dialog(context) {

    interface OpenMapListener {
        fun onOptionSelected(option: Int)
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_open_map)
        bindButtons()
    }

    private fun bindButtons() {
        // Sends code 1 for open-map and code 2 for show-route. Callers must match these numbers.
        findViewById<AppCompatTextView>(R.id.action_dialog_open_map).onClick {
            listener.onOptionSelected(1)
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.action_dialog_show_route).onClick {
            listener.onOptionSelected(2)
            dismiss()
        }
    }

    companion object
}
