/*
 * Shows a full-width dialog with no title bar that fills a fixed layout with the given avatar,
 * title, description and a verified-count line, and reports a tap on the action button through
 * OnBecomeHumanListener. All setup runs in the constructor: the title feature and content view
 * come first, then setupWindow sizes the window and bindContent fills the inflated views.
 */
package com.velvabex.base.humanstatus

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import android.widget.ImageView
import com.velvabex.base.R
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.image.loadAvatar
class HumanStatusDialog(
        context: Context,
        private val title: String,
        private val description: String,
        private val avatarUrl: String,
        private val verifiedCount: Int,
        private val listener: OnBecomeHumanListener
) : Dialog(context) {

    /**
     * Fixed denominator of the count text, so with verifiedCount 2 the string is formatted with
     * the arguments 2 and 6.
     */
    private val totalCount = 6

    init {
        // Window features must be requested before setContentView, or Android throws when content
        // is already present.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_my_profile_verification_required_for_media_account)

        setupWindow()
        bindContent()
    }

    private fun setupWindow() {
        val window = window
        if (window != null) {
            window.decorView.setBackgroundResource(R.color.transparent)
            val params = window.attributes
            params.width = ScreenUtils.getScreenWidth(context)
            window.attributes = params
        } else {
            // With no window to size, the dialog dismisses itself during construction.
            dismiss()
        }
    }

    private fun bindContent() {
        val imageView = findViewById<ImageView>(R.id.dialog_human_status_avatar)
        imageView.loadAvatar(avatarUrl, -32)

        val titleView = findViewById<AppCompatTextView>(R.id.dialog_human_status_title)
        titleView.text = title

        val descrText = findViewById<AppCompatTextView>(R.id.dialog_human_status_description)
        descrText.text = description

        // The dialog is dismissed before the listener runs, so the listener never sees it still
        // open.
        findViewById<AppCompatTextView>(R.id.dialog_need_human_status_become_btn).setOnClickListener {
            dismiss()
            listener.onBecomeHumanRequested()
        }
        findViewById<AppCompatTextView>(R.id.dialog_need_human_status_verification_count).text =
                context.getString(R.string.view_verified_user_verified_count, verifiedCount, totalCount)
    }

    interface OnBecomeHumanListener {
        fun onBecomeHumanRequested()
    }
}
