/*
 * Builds a full-width confirmation dialog with a title, a message and two buttons from a custom
 * layout, wired to caller callbacks. Callers go through the companion's factory methods: the two
 * named ones read strings from resources and pass them to createDialog, which constructs the
 * dialog and resizes its window. During construction the init block inflates the layout, fills in
 * texts and listeners, and routes a cancel to the same callback as the cancel button.
 */
package com.velvabex.auth.presentation.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.auth.presentation.R

class SignInDialog private constructor(context: Context,
                                       private val title: String,
                                       private val text: String,
                                       private val okTitle: String,
                                       private val cancelTitle: String,
                                       private val cancelable: Boolean,
                                       private val positiveCallback: (dialog: DialogInterface) -> Unit,
                                       private val negativeCallback: (dialog: DialogInterface) -> Unit) : AlertDialog(context) {

    companion object DialogFactory {
        /**
         * Defaults give an empty title, a cancelable dialog and a cancel action that only
         * dismisses; the positive callback receives the dialog and must dismiss it itself, since
         * the send button's listener does nothing else.
         */
        fun createDialog(context: Context, title: String = "", text: String,
                         okTitle: String, cancelTitle: String, cancelable: Boolean = true,
                         positiveCallback: (dialog: DialogInterface) -> Unit,
                         negativeCallback: (dialog: DialogInterface) -> Unit = { dialog -> dialog.dismiss() }): Dialog {

            return SignInDialog(context, title, text, okTitle, cancelTitle,
                    cancelable, positiveCallback, negativeCallback).apply {
                // Window attributes are copied, then width is set to match the parent and height
                // to wrap content, and the background is made transparent so the layout's own
                // background shows; with a null window the dialog keeps its default size.
                val window = this.window

                window?.let {
                    WindowManager.LayoutParams().apply {
                        copyFrom(window.attributes)
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.WRAP_CONTENT
                    }.also { lp ->
                        it.setBackgroundDrawableResource(R.color.transparent)
                        it.setAttributes(lp)
                    }
                }
            }
        }

        fun createSignInCheckoutDialog(context: Context,
                                       phoneNumber: String,
                                       positiveCallback: (dialog: DialogInterface) -> Unit,
                                       negativeCallback: (dialog: DialogInterface) -> Unit): Dialog {
            val title = context.getString(R.string.sign_in_checkout_title)
            // The phone number is passed as a format argument to the message resource.
            val text = context.getString(R.string.sign_in_checkout_msg, phoneNumber)
            val okTitle = context.getString(R.string.sign_in_checkout_send)
            val cancelTitle = context.getString(R.string.sign_in_checkout_cancel)
            return createDialog(context, title, text, okTitle, cancelTitle,
                    positiveCallback = positiveCallback, negativeCallback = negativeCallback)

        }

        fun createInterruptRegistrationDialog(context: Context,
                                              positiveCallback: (dialog: DialogInterface) -> Unit,
                                              negativeCallback: (dialog: DialogInterface) -> Unit): Dialog {
            val title = context.getString(R.string.prompt_dialog_interrupt_registration_title)
            val text = context.getString(R.string.prompt_dialog_interrupt_registration_message)
            val okTitle = context.getString(R.string.prompt_dialog_interrupt_registration_ok)
            val cancelTitle = context.getString(R.string.prompt_dialog_interrupt_registration_cancel)
            return createDialog(context, title, text, okTitle, cancelTitle,
                    positiveCallback = positiveCallback, negativeCallback = negativeCallback)
        }

    }

    /**
     * Inflated with a null root, so layout parameters on the root view are ignored; the text and
     * listener setup runs once, on first access from init.
     */
    private val contentView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_sign_in_checkout, null, false).apply {
            findViewById<AppCompatTextView>(R.id.tvCheckoutTitle).apply {
                setText(title)
            }

            findViewById<AppCompatTextView>(R.id.tvCheckoutMessage).apply {
                // Qualified because inside apply a bare text would refer to the TextView's own
                // text property; title, okTitle and cancelTitle have no such clash and resolve to
                // the dialog's fields.
                setText(this@SignInDialog.text)
            }

            findViewById<AppCompatButton>(R.id.btnCheckoutSend).apply {
                setOnClickListener { positiveCallback.invoke(this@SignInDialog) }
            }

            findViewById<AppCompatButton>(R.id.btnCheckoutCancel).apply {
                setOnClickListener { negativeCallback.invoke(this@SignInDialog) }
            }

            findViewById<AppCompatButton>(R.id.btnCheckoutSend).apply {
                setText(okTitle)
            }

            findViewById<AppCompatButton>(R.id.btnCheckoutCancel).apply {
                setText(cancelTitle)
            }
        }
    }

    /**
     * Runs after the contentView delegate is created, since properties and init blocks initialize
     * in declaration order; moving this block above contentView would make the access fail.
     */
    init {
        setCancelable(cancelable)
        setView(contentView)
        // A back press or outside touch, when cancelable, calls negativeCallback, so cancelling
        // acts like the cancel button.
        setOnCancelListener { negativeCallback.invoke(it) }
    }

}
