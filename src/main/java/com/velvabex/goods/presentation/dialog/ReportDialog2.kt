/*
 * Collects a user report made of three checkbox flags and a required free-text comment, then hands
 * it to a ReportListener. init sizes the window, sets the title and wires OK to submit and Cancel
 * to cancel. submit reads every input and rejects a blank comment with a toast, leaving the dialog
 * open. Otherwise it hides the keyboard, notifies the listener and dismisses. The listener is
 * optional, so a report submitted before setListener is called is dropped while the dialog still
 * closes.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.view.onClick

class ReportDialog2(context: Context, title: String) : Dialog(context) {

    private val inputMethodManager: InputMethodManager

    private var listener: ReportListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_report)

        window?.apply {
            val params = attributes
            params?.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The width is the screen width minus a gap dimension truncated to whole pixels,
                // e.g. 1080 - 48.0f gives 1032.
                width = ScreenUtils.getScreenWidth(context) - context.resources.getDimension(R.dimen.widget_gap_large).toInt()
                // The modified params take effect only when they are assigned back to the window.
                window?.attributes = this
            }
        }

        findViewById<AppCompatTextView>(R.id.dialog_report_title)?.apply {
            text = title
        }

        // The service is fetched once here so that hideKeyboard can reuse it.
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        findViewById<AppCompatTextView>(R.id.report_ok).onClick {
            submit()
        }

        findViewById<AppCompatTextView>(R.id.report_cancel).onClick {
            cancel()
        }
    }

    interface ReportListener {

        fun onSubmit(
            offensiveBehavior: Boolean,
            inappropriateContent: Boolean,
            suspiciousActivity: Boolean,
            comment: String
        )

    }

    fun setListener(listener: ReportListener) {
        this.listener = listener
    }

    fun hideKeyboard() {
        // Hiding the keyboard needs the focused view's window token, so the call is skipped when
        // nothing has focus.
        if (currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
    }

    private fun submit() {
        val offensiveBehavior = findViewById<CheckBox>(R.id.offensive_behavior).isChecked
        val inappropriateContent = findViewById<CheckBox>(R.id.inappropriate_content).isChecked
        val suspiciousActivity = findViewById<CheckBox>(R.id.suspicious_activity).isChecked
        val comment = findViewById<EditText>(R.id.dialog_report_comment)?.text.toString()

        // Only the check trims, e.g. "   " is rejected while " spam " passes and is sent with its
        // spaces.
        if (comment.trim().isEmpty()) {
            Toast.makeText(context, R.string.report_dialog_comment_is_required, Toast.LENGTH_LONG).show()
            return
        }

        hideKeyboard()
        listener?.onSubmit(offensiveBehavior, inappropriateContent, suspiciousActivity, comment)
        dismiss()
    }

    /**
     * Both the Cancel button and Dialog's back-key handling route here, and because super.cancel
     * is not called, any OnCancelListener does not fire.
     */
    override fun cancel() {
        hideKeyboard()
        dismiss()
    }
}
