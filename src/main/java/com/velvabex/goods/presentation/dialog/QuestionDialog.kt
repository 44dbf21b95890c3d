/*
 * Shows a two-button question dialog, filling a fixed layout with a header, a message and two
 * button labels. The nested Builder collects strings, either resolved from resources or given
 * directly, together with both callbacks and a cancelable flag. create passes all of them to the
 * constructor, whose init binds them to views, and show does the same and then displays the
 * dialog. Each button runs its callback first and dismisses the dialog only when cancelable is
 * true. The flag is never passed to Dialog.setCancelable, so it governs only the buttons and not
 * the back key.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import androidx.annotation.StringRes
import com.velvabex.base.R
import com.velvabex.base.view.onClick

class QuestionDialog(
    context: Context,
    headerText: String,
    messageText: String,
    negativeText: String,
    positiveText: String,
    cancelable: Boolean,
    accept: () -> Unit,
    negativeAction: (() -> Unit)?
) : Dialog(context) {

    init {
        // The title feature has to be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_question)

        findViewById<TextView>(R.id.tv_question_text).text = headerText

        findViewById<TextView>(R.id.tv_question_message_text)
            .text = messageText

        findViewById<TextView>(R.id.tv_negative).apply {
            text = negativeText
            setOnClickListener {
                // The negative action may be null; the button then only dismisses, and only when
                // cancelable.
                negativeAction?.invoke()
                if (cancelable) dismiss()
            }
        }

        findViewById<TextView>(R.id.tv_positive).apply {
            text = positiveText
            onClick {
                accept.invoke()
                if (cancelable) dismiss()
            }
        }

        window?.setBackgroundDrawableResource(R.drawable.dialog_background)
    }

    class Builder(private val context: Context) {

        /**
         * Unset labels stay as empty strings and render blank, and cancelable defaults to true.
         */
        private var headerText = ""
        private var messageText = ""
        private var positiveText = ""
        private var negativeText = ""
        private var cancelable = true

        /**
         * The no-op default lets the positive button still dismiss even if setPositiveButton is
         * never called.
         */
        private var positiveAction: () -> Unit = {}
        private var negativeAction: (() -> Unit)? = null

        /**
         * The resource overloads resolve text at once with the builder's context, and a later call
         * of either overload overwrites the earlier value.
         */
        fun setMessage(@StringRes messageRes: Int): Builder = apply {
            messageText = context.getString(messageRes)
        }

        fun setHeader(@StringRes headerRes: Int): Builder = apply {
            headerText = context.getString(headerRes)
        }

        fun setNegativeButton(@StringRes negativeButtonRes: Int, action: (() -> Unit)?) = apply {
            negativeText = context.getString(negativeButtonRes)
            negativeAction = action
        }

        fun setPositiveButton(@StringRes positiveButtonRes: Int, accept: () -> Unit) = apply {
            positiveText = context.getString(positiveButtonRes)
            positiveAction = accept
        }

        fun setMessage(messageText: String): Builder = apply {
            this.messageText = messageText
        }

        fun setHeader(headerText: String): Builder = apply { this.headerText = headerText }

        fun setNegativeButton(negativeText: String, action: (() -> Unit)?): Builder = apply {
            this.negativeText = negativeText
            this.negativeAction = action
        }

        fun setPositiveButton(positiveText: String, accept: () -> Unit): Builder = apply {
            this.positiveText = positiveText
            this.positiveAction = accept
        }

        fun setCancelable(cancelable: Boolean): Builder = apply {
            this.cancelable = cancelable
        }

        /**
         * Each call builds a new dialog, so calling it twice shows two dialogs.
         */
        fun show(): QuestionDialog = create().apply {
            show()
        }

        /**
         * Builds the dialog without showing it, leaving the caller to call show.
         */
        fun create(): QuestionDialog =
            QuestionDialog(
                context,
                headerText,
                messageText,
                negativeText,
                positiveText,
                cancelable,
                positiveAction,
                negativeAction
            )
    }
}
