/*
 * Builds the full-screen participation dialog: an Android Dialog holding the inflated
 * participation layout on a transparent window. The private constructor leaves the nested Builder
 * as the only way in. The Builder creates the dialog immediately, fills the title, message and
 * both button texts and attaches click handlers directly on the inflated views. build returns that
 * instance, which callers then show and dismiss.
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

class ParticipationDialog private constructor(context: Context) {

    private val view: View

    private val dialog: Dialog

    init {
        val dialog = Dialog(context)
        view = LayoutInflater.from(context).inflate(R.layout.dialog_lottery_participation, null, false)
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

        // Exists from the moment the Builder is made; setters change this dialog's views in place,
        // and repeated build calls return it every time.
        private val dialog = ParticipationDialog(context)

        fun setTitle(resId: Int): Builder {
            setTitle(context.getString(resId))
            return this
        }

        fun setTitle(message: String): Builder {
            dialog.view.findViewById<AppCompatTextView>(R.id.tvParticipationTitle).text = message
            return this
        }

        // Turns the resource id into text with the Builder's context and forwards it to the String
        // overload further down.
        fun setNegativeButtonText(resId: Int): Builder {
            setNegativeButtonText(context.getString(resId))
            return this
        }

        // The message has only a String setter, unlike the title and buttons, so a resource id
        // must be resolved with getString before calling it.
        fun setMessage(message: String): Builder {
            dialog.view.findViewById<AppCompatTextView>(R.id.tvParticipationMessage).text = message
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

        fun setNegativeButtonText(negativeButtonText: String): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.btnNegative).text = negativeButtonText
            return this
        }

        fun setPositiveButtonListener(listener: (ParticipationDialog) -> Unit): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.btnPositive).onClick { listener(dialog) }
            return this
        }

        // Both listeners receive this dialog rather than closing it, so dismissing stays the
        // caller's job.
        fun setNegativeButtonListener(listener: (ParticipationDialog) -> Unit): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.btnNegative).onClick { listener(dialog) }
            return this
        }

        fun build() = dialog
    }
}
