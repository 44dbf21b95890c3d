/*
 * Builds and shows a confirm/cancel dialog whose texts and listener come from a nested builder.
 * Callers chain setters on BlockDialogBuilder and call build or show, and the dialog reads every
 * builder field once in its constructor. Either button first notifies the listener and then
 * dismisses the dialog. When extra info is given, the description gets a bold second line.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.view.onClick

class BlockDialog(builder: BlockDialogBuilder) : Dialog(builder.context) {
    /**
     * Captured from the builder at construction, so a listener set on the builder afterwards is
     * not seen by this dialog.
     */
    private val listener = builder.listener

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_block)
        bindBuilder(builder)
        setupButtons()
    }

    private fun setupButtons() {
        findViewById<AppCompatTextView>(R.id.dialog_block_ok).onClick {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            listener?.onConfirm()
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.dialog_block_cancel).onClick {
            listener?.cancel()
            dismiss()
        }
    }

    private fun bindBuilder(builder: BlockDialogBuilder) {
        findViewById<AppCompatTextView>(R.id.dialog_block_title)?.apply {
            text = builder.title
        }
        findViewById<AppCompatTextView>(R.id.dialog_block_ok)?.apply {
            // setText is called with okTextRes unconditionally, so it must be a real string
            // resource set with setOkTextRes before build, not the default 0.
            setText(builder.okTextRes)
        }
        // Controls whether back-press and outside touches may dismiss the dialog; that path does
        // not call the listener.
        setCancelable(builder.cancelable)
        // A cancelTextRes of 0 means no text was set, so the cancel button keeps its layout text.
        if (builder.cancelTextRes != 0) {
            findViewById<AppCompatTextView>(R.id.dialog_block_cancel)?.apply {
                setText(builder.cancelTextRes)
            }
        }

        findViewById<AppCompatTextView>(R.id.dialog_block_description)?.apply {
            // With empty additional info the description is shown as-is; otherwise it is joined
            // with the bold info line.
            text = if (builder.additionalInfo.isEmpty()) {
                builder.description
            } else {
                highlightSuffix(builder.description, builder.additionalInfo)
            }
        }
    }

    // Appends the highlighted text on a new line and makes it bold
    private fun highlightSuffix(prefix: String?, highlightedText: String): SpannableStringBuilder {
        val text = "$prefix\n$highlightedText"
        // indexOf finds the first match, so if the highlighted text also occurs in the prefix,
        // bolding starts there and runs to the end. For example, "Blocked" and "3 days" give
        // "Blocked\n3 days", with start 8 and bold covering 8 to 14.
        val start = text.indexOf(highlightedText)
        val sb = SpannableStringBuilder(text)
        if (start != -1)
            sb.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Collects dialog settings through chained setters that each return the builder. The fields
     * have private setters, so they can be changed only through these methods.
     */
    class BlockDialogBuilder(val context: Context) {
        var title: String? = null
            private set
        var description: String? = null
            private set
        var additionalInfo: String = ""
            private set
        var cancelable = true
            private set
        var okTextRes: Int = 0
            private set
        var cancelTextRes: Int = 0
            private set
        var listener: BlockListener? = null
            private set

        fun setTitleRes(@StringRes title: Int): BlockDialogBuilder {
            // Resolves the string at set time, so a later setTitle or setFormattedTitle replaces
            // it; the last title setter called wins.
            this.title = context.getString(title)
            return this
        }

        fun setTitle(title: String): BlockDialogBuilder {
            this.title = title
            return this
        }

        fun setFormattedTitle(@StringRes titleRes: Int, vararg formatArgs: Any): BlockDialogBuilder {
            this.title = context.getString(titleRes, *formatArgs)
            return this
        }

        fun setDescriptionRes(@StringRes description: Int): BlockDialogBuilder {
            this.description = context.getString(description)
            return this
        }

        fun setDescription(description: String): BlockDialogBuilder {
            this.description = description
            return this
        }

        fun setAdditionalInfo(additionalInfo: String): BlockDialogBuilder {
            this.additionalInfo = additionalInfo
            return this
        }

        fun setCancelTextRes(@StringRes cancelTextRes: Int): BlockDialogBuilder {
            this.cancelTextRes = cancelTextRes
            return this
        }

        fun setOkTextRes(@StringRes okTextRes: Int): BlockDialogBuilder {
            this.okTextRes = okTextRes
            return this
        }

        fun setListener(listener: BlockListener): BlockDialogBuilder {
            this.listener = listener
            return this
        }

        fun build(): BlockDialog {
            return BlockDialog(this)
        }

        /**
         * Builds a new dialog and shows it at once; each call creates a separate dialog.
         */
        fun show(): BlockDialog {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }

    /**
     * `cancel` is invoked only by the cancel button, not on back-press. Both are optional.
     */
    interface BlockListener {
        fun onConfirm() {}
        fun cancel() {}
    }
}
