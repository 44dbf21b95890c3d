/*
 * Shows a notification dialog as wide as the screen, with a component name, banner, title,
 * description, action button and an optional link. The Builder maps null inputs to defaults, and
 * create passes its values to the constructor. init sets the layout, configures the window and
 * then binds the views. The link string is split by its prefix: an http or https value becomes a
 * visible tappable link and leaves the payload empty, while any other value becomes the payload
 * handed to onAction when the action button is tapped. The close icon and back key cancel the
 * dialog and reach onCancel, but the action button only dismisses it, so that path fires onAction
 * alone.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.velvabex.base.R
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.image.loadImageIfNetworkAvailable
import com.velvabex.base.view.browse
import com.velvabex.base.view.underline

class TargetNotificationDialog(
    private val ctx: Context,
    private val componentName: String,
    private val bannerUrl: String,
    private val titleText: String,
    private val descriptionText: String,
    private val buttonText: String,
    private val link: String,
    private val listener: TargetNotificationListener?
) : Dialog(ctx) {

    /**
     * bindLink sets exactly one of these two fields, and the other keeps its initial value.
     */
    private var linkUrl = ""
    private var payload = ""

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_target_notification)
        // The window is configured before the views are bound, and configureWindow dismisses the
        // dialog if no window exists.
        configureWindow()
        bindViews()
    }

    private fun bindLink() {
        if (link.startsWith("http://") || link.startsWith("https://")) {
            linkUrl = link
            findViewById<AppCompatTextView>(R.id.dialogTargetNotificationLink).apply {
                visibility = View.VISIBLE
                text = context.getText(R.string.target_message_link_title)
                underline()
                setOnClickListener {
                    context.browse(linkUrl)
                }
            }
        } else {
            payload = link
        }
    }

    private fun bindViews() {
        bindLink()
        findViewById<ImageView>(R.id.dialogTargetNotificationCancel)
            .setOnClickListener { cancel() }
        findViewById<AppCompatTextView>(R.id.dialogTargetNotificationComponentName)
            .text = componentName
        // bannerUrl may be empty when the Builder received null.
        loadImageIfNetworkAvailable(Glide.with(ctx), bannerUrl, findViewById<ImageView>(R.id.dialogTargetNotificationBanner), -2)
        findViewById<AppCompatTextView>(R.id.dialogTargetNotificationTitle)
            .text = titleText
        findViewById<AppCompatTextView>(R.id.dialogTargetNotificationDescription)
            .text = descriptionText
        findViewById<AppCompatTextView>(R.id.dialogTargetNotificationActionButton)
            .apply {
                text = buttonText
                setOnClickListener {
                    // The payload is empty whenever the link was http(s) or never set.
                    listener?.onAction(payload)
                    dismiss()
                }
            }
        // This fires only through cancel, which the close icon and back key use, and not through
        // the dismiss call in the action button.
        setOnCancelListener { listener?.onCancel() }
    }

    private fun configureWindow() {
        window?.apply {
            decorView.setBackgroundResource(R.color.transparent)
            val params = attributes
            // Only the width is forced to the full screen width, and the height keeps its existing
            // value.
            params.width = ScreenUtils.getScreenWidth(this@TargetNotificationDialog.context)
            attributes = params
        } ?: dismiss()
    }

    class Builder(private val context: Context) {

        private var componentName = ""
        private var bannerUrl = ""
        private var titleText = ""
        private var descriptionText = ""
        private var buttonText = ""
        private var link = ""
        private var listener: TargetNotificationListener? = null

        fun setComponentName(@StringRes componentNameRes: Int): Builder = apply {
            // An id of 0 is skipped rather than passed to getString, which would throw
            // Resources.NotFoundException, so componentName stays empty.
            if (componentNameRes != 0) {
                componentName = context.getString(componentNameRes)
            }
        }

        fun setBannerUrl(bannerUrl: String?) = apply {
            this.bannerUrl = bannerUrl ?: ""
        }

        fun setButtonText(buttonText: String?) = apply {
            // The default text applies only when null is passed, so if this is never called the
            // button text stays empty.
            this.buttonText = buttonText ?: context.getString(R.string.target_notification_default_button_text)
        }

        fun setDescription(descriptionText: String) = apply {
            this.descriptionText = descriptionText
        }

        fun setLink(link: String?) = apply {
            this.link = link ?: ""
        }

        fun setTitle(titleText: String) = apply {
            this.titleText = titleText
        }

        fun setListener(listener: TargetNotificationListener?) = apply {
            this.listener = listener
        }

        /**
         * Each call creates and shows a new dialog instance.
         */
        fun show(): TargetNotificationDialog = create().apply {
            show()
        }

        fun create(): TargetNotificationDialog = TargetNotificationDialog(
            context,
            componentName,
            bannerUrl,
            titleText,
            descriptionText,
            buttonText,
            link,
            listener
        )
    }

}
