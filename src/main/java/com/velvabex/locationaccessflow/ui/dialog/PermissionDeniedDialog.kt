/*
 * Builds an AlertDialog around an inflated layout that shows a message and one OK button. The OK
 * click goes to positiveCallback and cancellation goes to negativeCallback. Construction goes only
 * through create, which also stretches the window to full width with a transparent background.
 */
package com.velvabex.locationaccessflow.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.locationaccessflow.R
import android.app.Dialog

class PermissionDeniedDialog private constructor(
        context: Context,
        private val message: String,
        private val okTitle: String,
        private val cancelable: Boolean,
        private val positiveCallback: (DialogInterface) -> Unit,
        private val negativeCallback: (DialogInterface) -> Unit) : AlertDialog(context) {

    /**
     * This is lazy, but setView in init reads it first, so the layout is inflated while the dialog
     * is constructed, once message and okTitle are already set.
     */
    private val contentView: View by lazy {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_permission_denied, null, false)
        dialogView.findViewById<AppCompatTextView>(R.id.tvPermissionDeniedMessage).text = message
        dialogView.findViewById<AppCompatButton>(R.id.btnPermissionDeniedOk).setOnClickListener {
            // Passes the dialog itself; the button does not dismiss it, so positiveCallback must
            // do that if needed.
            positiveCallback.invoke(this)
        }
        dialogView.findViewById<AppCompatButton>(R.id.btnPermissionDeniedOk).text = okTitle
        dialogView
    }

    companion object Builder {
        fun create(context: Context,
                   text: String,
                   okTitle: String,
                   cancelable: Boolean = true,
                   positiveCallback: (DialogInterface) -> Unit,
                   negativeCallback: (DialogInterface) -> Unit = { it.dismiss() }): Dialog {
            val dialog = PermissionDeniedDialog(context, text, okTitle, cancelable, positiveCallback, negativeCallback)
            dialog.window?.let {
                val window = it
                val wlp = WindowManager.LayoutParams()

                // Copying the current attributes first keeps every other window setting and
                // changes only width and height.
                wlp.copyFrom(window.attributes)
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT

                window.setBackgroundDrawableResource(R.color.transparent)
                window.attributes = wlp
            }
            return dialog
        }
    }

    init {
        setCancelable(cancelable)
        setView(contentView)
        setOnCancelListener { negativeCallback.invoke(it) }
    }
}
