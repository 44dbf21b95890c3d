/*
 * Shows the lottery winner in a full-screen Android Dialog: the inflated winner layout with a
 * title, a message, the winner's avatar and a single confirm button. Only the nested Builder can
 * create it. The Builder makes the dialog at once and writes every value straight into its views,
 * then build returns that same instance for show and dismiss.
 */
package com.velvabex.lottery.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick
import com.velvabex.lottery.presentation.R

class WinnerDialog private constructor(context: Context) {

    private val view: View

    private val dialog: Dialog

    init {
        val dialog = Dialog(context)
        view = LayoutInflater.from(context).inflate(R.layout.dialog_lottery_winner, null, false)
        dialog.setContentView(view)
        dialog.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Unlike the other lottery dialogs, the window behind the content gets a gradient
            // drawable instead of a transparent background.
            setBackgroundDrawableResource(R.drawable.gradient_lottery_alpha_90)
        }
        this.dialog = dialog
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    class Builder(private val context: Context) {

        // Made together with the Builder, so each setter edits this instance's views and build
        // simply returns it.
        private val dialog = WinnerDialog(context)

        fun setTitle(resId: Int): Builder {
            setTitle(context.getString(resId))
            return this
        }

        fun setTitle(message: String): Builder {
            dialog.view.findViewById<AppCompatTextView>(R.id.dialogLotteryWinnerTitle).text = message
            return this
        }

        fun setMessage(resId: Int): Builder {
            setMessage(context.getString(resId))
            return this
        }

        fun setMessage(message: String): Builder {
            dialog.view.findViewById<AppCompatTextView>(R.id.dialogLotteryWinnerMessage).text = message
            return this
        }

        // Loads the image from the URL into the avatar view, then replaces that view's background
        // with a frame chosen by type.
        fun setAvatar(avatarUrl: String, type: Int): Builder {
            dialog.view.findViewById<AppCompatImageView>(R.id.dialogLotteryWinnerParticipantAvatar).run {
                loadAvatar(avatarUrl, -32)
                // Avatar frame depends on the purchaser type
                background = when (type) {
                    // Types 2 to 5 each get a frame, for example 5 selects the angel-master one;
                    // any other value sets the background to null, removing a frame left by an
                    // earlier call.
                    2 -> context.getDrawable(R.drawable.bg_lottery_purchaser_human)
                    3 -> context.getDrawable(R.drawable.bg_lottery_purchaser_angel)
                    5 -> context.getDrawable(R.drawable.bg_lottery_purchaser_angel_master)
                    4 -> context.getDrawable(R.drawable.bg_lottery_purchaser_master)
                    else -> null
                }
            }
            return this
        }

        fun setPositiveButtonText(resId: Int): Builder {
            setPositiveButtonText(context.getString(resId))
            return this
        }

        fun setPositiveButtonText(positiveButtonText: String): Builder {
            dialog.view.findViewById<NimProgressButton>(R.id.dialogLotteryWinnerOkButton).text = positiveButtonText
            return this
        }

        fun setPositiveButtonListener(listener: (WinnerDialog) -> Unit): Builder {
            // The only button's click passes the dialog to the listener, which decides whether to
            // dismiss it.
            dialog.view.findViewById<NimProgressButton>(R.id.dialogLotteryWinnerOkButton).onClick { listener(dialog) }
            return this
        }

        fun build() = dialog
    }
}
