/*
 * Shows a title-less report form with a free-text comment, and passes the trimmed comment to a
 * listener on submit. The listener is attached after construction through setListener. A blank
 * comment shows a toast and keeps the form open. Cancel closes it without a callback.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.view.onClick

class ReportDialog(context: Context,
                   title: String) : Dialog(context) {

    interface ReportDialogListener {
        fun onSubmit(text: String)
    }

    /**
     * Null until setListener is called. Submitting before then still closes the dialog, but no
     * comment is delivered.
     */
    private var listener: ReportDialogListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_market_report)
        findViewById<TextView>(R.id.dialog_market_report_title).text = title
        bindButtons(context)
    }

    fun setListener(listener: ReportDialogListener) {
        this.listener = listener
    }

    private fun bindButtons(context: Context) {
        findViewById<AppCompatTextView>(R.id.report_ok).onClick {
            // Trimming means input of only whitespace counts as empty. For example, "  spam " is
            // delivered as "spam".
            val comment = findViewById<AppCompatEditText>(R.id.dialog_report_comment).text.toString().trim()
            if (comment.isEmpty()) {
                Toast.makeText(context, R.string.report_dialog_comment_is_required, Toast.LENGTH_LONG).show()
                // Returning early skips both the callback and dismiss(), so the user can correct
                // the comment.
                return@onClick
            }
            listener?.onSubmit(comment)

            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.report_cancel).onClick {
            dismiss()
        }
    }
}
