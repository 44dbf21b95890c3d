/*
 * Shows a confirmation dialog with a title, a name, an optional avatar image and confirm and
 * cancel buttons. A builder collects the values, and the init block copies them into the layout
 * once. A resource id of 0 or an empty image URL leaves the layout's own defaults in place. Both
 * buttons close the dialog before calling the optional listener.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.view.onClick

class PreviewDialog(builder: PreviewDialogBuilder) : Dialog(builder.context) {

    /**
     * Copied from the builder at construction. Changing the builder's listener afterwards does not
     * affect this dialog.
     */
    private val listener = builder.listener

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_with_preview)
        findViewById<TextView>(R.id.dialog_with_preview_title)?.text = builder.title
        findViewById<TextView>(R.id.dialog_with_preview_name)?.text = builder.name
        // 0 means no custom label was set, so the layout's default confirm text stays.
        if (builder.confirmTextRes != 0) {
            findViewById<TextView>(R.id.dialog_with_preview_confirm)?.setText(builder.confirmTextRes)
        }
        val imageUrl = builder.imageUrl
        // Skips loadAvatar for null or empty URLs, leaving the layout's image as is.
        if (!imageUrl.isNullOrEmpty()) {
            val image = findViewById<ImageView>(R.id.dialog_with_preview_image)
            if (image != null) {
                image.loadAvatar(imageUrl)
            }
        }
        if (builder.cancelTextRes != 0) {
            findViewById<TextView>(R.id.dialog_with_preview_cancel)?.setText(builder.cancelTextRes)
        }
        // The dialog is dismissed before the callback, so a listener that opens another dialog is
        // not covered by this one.
        findViewById<AppCompatTextView>(R.id.dialog_with_preview_confirm)?.onClick {
            dismiss()
            listener?.onConfirm()
        }

        findViewById<AppCompatTextView>(R.id.dialog_with_preview_cancel)?.onClick {
            dismiss()
            listener?.cancel()
        }
    }

    companion object

    interface PreviewDialogListener {
        fun onConfirm()
        fun cancel()
    }

    /**
     * Both methods are empty, so callers can subclass this and override only the callback they
     * need.
     */
    open class PreviewDialogListenerAdapter : PreviewDialogListener {
        override fun onConfirm() {}

        override fun cancel() {}
    }

    /**
     * Every value is optional. Unset texts stay null and unset resource ids stay 0, which the init
     * block treats as keeping the layout defaults.
     */
    class PreviewDialogBuilder(val context: Context) {

        var listener: PreviewDialogListener? = null
            private set
        var title: String? = null
            private set
        var name: String? = null
            private set
        var imageUrl: String? = null
            private set
        var confirmTextRes = 0
            private set
        var cancelTextRes = 0
            private set

        fun setListener(listener: PreviewDialogListener): PreviewDialogBuilder {
            this.listener = listener
            return this
        }

        fun setName(name: String): PreviewDialogBuilder {
            this.name = name
            return this
        }

        fun setImageUrl(imageUrl: String): PreviewDialogBuilder {
            this.imageUrl = imageUrl
            return this
        }

        fun setConfirmTextRes(confirmTextRes: Int): PreviewDialogBuilder {
            this.confirmTextRes = confirmTextRes
            return this
        }

        fun setCancelTextRes(cancelTextRes: Int): PreviewDialogBuilder {
            this.cancelTextRes = cancelTextRes
            return this
        }

        /**
         * The title is resolved right away with the builder's context. There is no setter for raw
         * title text.
         */
        fun setTitleRes(resId: Int): PreviewDialogBuilder {
            this.title = context.getString(resId)
            return this
        }

        fun build(): PreviewDialog {
            return PreviewDialog(this)
        }

        fun show(): PreviewDialog {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }
}
