/*
 * Wraps an Android Dialog around the increase-chances layout, stretched to fill the screen on a
 * transparent window so the layout supplies its own look. Instances come only from the nested
 * Builder, which creates the dialog at once and writes the title, button texts and click handlers
 * straight into its inflated views. build then returns that same instance, which callers show and
 * dismiss.
 */
package com.velvabex.lottery.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.view.onClick
import com.velvabex.lottery.presentation.R

class IncreaseChancesDialog private constructor(context: Context) {

    private val view: View

    private val dialog: Dialog

    init {
        val dialog = Dialog(context)
        view = LayoutInflater.from(context).inflate(R.layout.dialog_lottery_increase_chances, null, false)
        dialog.setContentView(view)
        dialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        this.dialog = dialog
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    class Builder(private val context: Context) {

        // Created along with the Builder, so every setter edits the same live views and build
        // returns this one object; calling build twice yields the same dialog.
        private val dialog = IncreaseChancesDialog(context)

        // Like the other resource-id overloads, this resolves the text through the Builder's
        // context and hands it to the String version.
        fun setTitle(resId: Int): Builder {
            setTitle(context.getString(resId))
            return this
        }

        fun setTitle(message: String): Builder {
            dialog.view.findViewById<AppCompatTextView>(R.id.tvIncreaseTitle).text = message
            return this
        }

        fun setPositiveButtonText(resId: Int): Builder {
            setPositiveButtonText(context.getString(resId))
            return this
        }

        fun setPositiveButtonText(positiveButtonText: String): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.btnPositive).text = positiveButtonText
            return this
        }

        fun setNegativeButtonText(resId: Int): Builder {
            setNegativeButtonText(context.getString(resId))
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.btnNegative).text = negativeButtonText
            return this
        }

        fun setPositiveButtonListener(listener: (IncreaseChancesDialog) -> Unit): Builder {
            // The click only passes the dialog to the listener; nothing here closes it, so the
            // listener calls dismiss itself when the dialog should go away.
            dialog.view.findViewById<NimProgressButton>(R.id.btnPositive).onClick { listener(dialog) }
            return this
        }

        fun setNegativeButtonListener(listener: (IncreaseChancesDialog) -> Unit): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.btnNegative).onClick { listener(dialog) }
            return this
        }

        fun build() = dialog
    }
}
