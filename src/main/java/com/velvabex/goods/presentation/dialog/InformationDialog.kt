/*
 * Shows an information dialog with an icon, header, message, action button and optional cancel
 * button, all taken from a Builder. The constructor inflates the layout, makes the background
 * transparent and the window full width, then copies every builder value into the views once. Both
 * buttons look up the builder's listener when clicked, notify it, and then dismiss the dialog.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velvabex.base.R

class InformationDialog(builder: Builder) : Dialog(builder.context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_big_information)
        applyTransparentBackground()
        // Width is the display width in pixels from the context's display metrics.
        applyWidth(context)
        // A bitmap icon takes priority; the drawable from setIconRes is used only when iconBitmap
        // is null, and a null drawable clears the image.
        builder.iconBitmap?.let {
            findViewById<ImageView>(R.id.dialog_big_information_icon).setImageBitmap(it)
        } ?: run {
            findViewById<ImageView>(R.id.dialog_big_information_icon).setImageDrawable(builder.icon)
        }

        findViewById<AppCompatTextView>(R.id.dialog_big_information_header).apply {
            text = builder.title
        }
        findViewById<AppCompatTextView>(R.id.dialog_big_information_description).apply {
            text = builder.message
        }
        findViewById<AppCompatTextView>(R.id.dialog_big_information_action_button).apply {
            text = builder.actionText
            setOnClickListener {
                // The listener is read from the builder at click time, so the builder's current
                // listener is used.
                builder.getListener()?.onConfirm()
                dismiss()
            }
        }

        findViewById<AppCompatTextView>(R.id.dialog_big_information_cancel_button).apply {
            // When cancelable is false the cancel button is removed from the layout with GONE, so
            // no cancel callback can fire.
            visibility = if (builder.cancelable) View.VISIBLE else View.GONE
            text = builder.cancelText
            setOnClickListener {
                builder.getListener()?.onCancel()
                dismiss()
            }
        }
    }

    private fun applyWidth(context: Context) {
        window?.attributes?.width = context.resources.displayMetrics.widthPixels
    }

    private fun applyTransparentBackground() {
        window?.decorView?.setBackgroundResource(R.color.transparent)
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    /**
     * Base class for callers that only handle confirm: onCancel is a no-op, and only onConfirm
     * remains to implement.
     */
    abstract class EmptyListener : Listener {
        override fun onCancel() {}
    }

    /**
     * Collects dialog content through chained setters; the resource-based setters resolve strings
     * and drawables immediately with the builder's context.
     */
    class Builder(val context: Context) {
        private var listener: Listener? = null
        var title: String? = null
            private set
        var message: String? = null
            private set
        var actionText: String? = null
            private set
        var cancelText: String? = null
            private set
        var cancelable: Boolean = true
            private set
        var icon: Drawable? = null
            private set
        var iconBitmap: Bitmap? = null
            private set

        fun setTitleRes(@StringRes titleRes: Int): Builder {
            title = context.getString(titleRes)
            return this
        }

        fun setIconRes(@DrawableRes iconRes: Int): Builder {
            // ContextCompat.getDrawable loads the drawable for the context's current theme and
            // configuration.
            icon = ContextCompat.getDrawable(context, iconRes)
            return this
        }

        fun setMessage(@StringRes description: Int): Builder {
            message = context.getString(description)
            return this
        }

        fun setActionText(@StringRes res: Int): Builder {
            actionText = context.getString(res)
            return this
        }

        fun setCancelText(@StringRes res: Int): Builder {
            cancelText = context.getString(res)
            return this
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun getListener() = listener

        fun build(): InformationDialog {
            return InformationDialog(this)
        }

        /**
         * Builds a new dialog and shows it at once; each call creates a separate dialog.
         */
        fun show(): InformationDialog {
            val dialog = build()
            dialog.show()
            return dialog
        }

    }
}
