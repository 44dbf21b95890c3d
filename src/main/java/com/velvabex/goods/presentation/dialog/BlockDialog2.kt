/*
 * Shows a title-less blocking notice with a title, a description and one OK button, and reports
 * its closing to an optional listener. It can be built in two ways. The builder turns string
 * resources into text, with optional format arguments for the description. The public constructor
 * takes ready-made strings. Both paths set up the layout first, then fill the texts, then wire the
 * button, because the views only exist after setContentView.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.view.onClick

class BlockDialog2 : Dialog {

    /**
     * Set by whichever constructor runs. The dismiss override reads it, so every dismissal goes
     * through it.
     */
    private var listener: BlockDialogListener? = null

    interface BlockDialogListener {
        fun onDismiss()
    }

    /**
     * Reached only through BlockDialogBuilder.build(). The title comes from builder.message, which
     * the builder has already resolved. The description is resolved here from messageRes using
     * this dialog's context.
     */
    private constructor(builder: BlockDialogBuilder) : super(builder.context) {
        listener = builder.listener
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_is_block)

        findViewById<TextView>(R.id.dialog_is_block_title)?.let {
            it.text = builder.message
        }

        findViewById<TextView>(R.id.dialog_is_block_description)?.let {
            // the argument array is spread into the format arguments when present
            it.text = builder.formatArgs?.let { args -> context.getString(builder.messageRes, *args) }
                ?: context.getString(builder.messageRes)
        }
        listener = builder.listener
        bindButtons()
    }

    /**
     * Each null text is shown as an empty string rather than leaving the layout's default text in
     * place.
     */
    constructor(context: Context,
                title: String?,
                description: String?,
                listener: BlockDialogListener?) : super(context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_is_block)
        this.listener = listener
        findViewById<TextView>(R.id.dialog_is_block_title)?.let {
            it.text = title ?: ""
        }
        findViewById<TextView>(R.id.dialog_is_block_description)?.let {
            it.text = description ?: ""
        }
        bindButtons()
    }

    private fun bindButtons() {
        findViewById<AppCompatTextView>(R.id.dialog_is_block_ok)?.onClick {
            dismiss()
        }
    }

    /**
     * The listener is told before the window closes. Each call to dismiss(), including the one
     * from the OK button, fires onDismiss again.
     */
    override fun dismiss() {
        listener?.onDismiss()
        super.dismiss()
    }

    /**
     * Collects the dialog's settings through chained setters. Its fields are read directly by the
     * private constructor.
     */
    class BlockDialogBuilder(val context: Context) {

        var listener: BlockDialogListener? = null
            private set
        /**
         * Stays 0 unless setMessageRes is called. The description lookup needs a real string
         * resource here, because getString is called with this value whether or not format
         * arguments are set.
         */
        var messageRes = 0
            private set
        var message: String? = null
            private set
        var formatArgs: Array<Any>? = null
            private set

        fun setListener(listener: BlockDialogListener?): BlockDialogBuilder {
            this.listener = listener
            return this
        }

        fun setMessageRes(messageRes: Int): BlockDialogBuilder {
            this.messageRes = messageRes
            return this
        }

        /**
         * Copies the varargs into a fresh array. Later changes to the caller's array do not reach
         * the dialog.
         */
        fun setFormatArgs(vararg formatArgs: Any): BlockDialogBuilder {
            this.formatArgs = arrayOf(*formatArgs)
            return this
        }

        /**
         * Resolves the text at once with the builder's context, so the title is fixed before
         * build() runs.
         */
        fun setMessage(resId: Int): BlockDialogBuilder {
            this.message = context.getString(resId)
            return this
        }

        fun build(): BlockDialog2 {
            return BlockDialog2(this)
        }
    }
}
