/*
 * Shows a title-less information dialog on the app's dialog background, with a header, a
 * description and a single button that runs a callback and then closes. The builder resolves
 * string resources into plain text up front. It passes the texts to the constructor, which sets up
 * the layout before filling the views.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.velvabex.base.R

class InformationDialog2(context: Context,
                         headerText: String,
                         descriptionText: String,
                         btnText: String,
                         private val listener: () -> Unit) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_information)
        window?.setBackgroundDrawableResource(R.drawable.dialog_background)

        // Uses non-null findViewById results. The dialog_information layout must contain all three
        // ids, or construction fails.
        findViewById<TextView>(R.id.information_dialog_header).text = headerText
        findViewById<TextView>(R.id.information_dialog_description).text = descriptionText
        findViewById<TextView>(R.id.information_dialog_button).apply {
            text = btnText
            // The callback runs before dismiss(), so it sees the dialog still showing.
            this.setOnClickListener {
                listener.invoke()
                dismiss()
            }
        }
    }

    /**
     * Every field starts empty, with a no-op listener. A dialog built without setters shows blank
     * texts, and its button only closes it.
     */
    class InformationDialogBuilder(private val context: Context) {
        private var header = ""
        private var message = ""
        private var buttonText = ""
        private var listener: () -> Unit = {}

        fun setMessage(messageText: String) = apply {
            message = messageText
        }

        /**
         * The resource is resolved immediately. The last call to setMessage or setMessageRes wins.
         */
        fun setMessageRes(resId: Int) = apply {
            message = context.getString(resId)
        }

        fun setHeaderRes(resId: Int) = apply {
            header = context.getString(resId)
        }

        fun setHeader(headerText: String) = apply {
            header = headerText
        }

        fun setButtonRes(resId: Int) = apply {
            buttonText = context.getString(resId)
        }

        fun setListener(listener: () -> Unit) = apply {
            this.listener = listener
        }

        /**
         * Builds the dialog, shows it, and returns it so the caller can dismiss it later.
         */
        fun show(): InformationDialog2 {
            val dialog = build()
            dialog.show()
            return dialog
        }

        fun build(): InformationDialog2 {
            return InformationDialog2(context, header, message, buttonText, listener)
        }
    }
}
