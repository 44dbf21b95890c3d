/*
 * Shows a full-screen information dialog with one icon, title, description and action button,
 * whose content and button behaviour depend on a numeric type. The caller constructs the dialog,
 * which inflates the layout and sizes the window, then calls setType to fill the views and
 * setCallback to supply the action. The stored type is read again on every button press, so the
 * action follows the most recent setType call. A type that matches no constant leaves the layout's
 * default content, and its button only closes the dialog.
 */
package com.velvabex.goods.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.velvabex.base.R
import com.velvabex.base.datetime.ScreenUtils
import com.velvabex.base.view.onClick
import com.velvabex.base.util3.LinkTextHelper

class BigInfoDialog(context: Context) : Dialog(context) {
    /**
     * Optional action run by the main button for the verify-friends and activation-request types;
     * when it is null, the press does nothing beyond the per-type close.
     */
    private var callback: (() -> Unit)? = null
    /**
     * Starts at 0, which matches no type constant, so the button only closes the dialog until
     * setType is called.
     */
    private var type = 0

    init {
        initialize()
    }

    /**
     * The window feature must be requested before setContentView, and sizing and button wiring run
     * after it because they use the inflated window and views.
     */
    private fun initialize() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_big_info)
        adjustSize()
        setupButtons()
    }

    private fun setupButtons() {
        findViewById<AppCompatTextView>(R.id.dialog_big_info_btn).onClick {
            // Verify-friends runs the callback and then closes. Activation-request runs the
            // callback but leaves the dialog open, so the callback must dismiss it if needed.
            // Every other type just closes.
            when(type){
                TYPE_VERIFY_FRIENDS -> invokeCallback().also { close() }
                TYPE_ACTIVATION_REQUEST -> invokeCallback()
                else -> close()
            }
        }
        findViewById<ImageView>(R.id.dialog_big_info_back).onClick {
            close()
        }
    }

    private fun showActivationRequest() {
        findViewById<ImageView>(R.id.dialog_big_info_icon)
                .setImageResource(R.drawable.icon_activation_request_popup)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_title)
                .setText(R.string.view_market_activate_popup_title)
        val textView = findViewById<AppCompatTextView>(R.id.dialog_big_info_description)
        val description = getContext().getString(R.string.view_market_activate_popup_desc)
        // The description gets clickable link text through LinkTextHelper, with the "openTerms"
        // key routed to onTermsClick.
        LinkTextHelper.setLinkActions(textView, description, true, R.color.text_black, this::onTermsClick, "openTerms")
        findViewById<AppCompatTextView>(R.id.dialog_big_info_btn)
                .setText(R.string.view_market_activate_popup_action)
    }

    /**
     * Opens the terms address from the velvabex_market_terms_url string in a viewer activity, and
     * does nothing if URLUtil rejects it as an invalid URL.
     */
    private fun onTermsClick(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        val termsUrl = getContext().getString(R.string.velvabex_market_terms_url)
        if (URLUtil.isValidUrl(termsUrl)) {
            intent.data = Uri.parse(termsUrl)
            getContext().startActivity(intent)
        }
    }

    private fun showActivationSucceeded() {
        findViewById<ImageView>(R.id.dialog_big_info_icon)
                .setImageResource(R.drawable.icon_activation_succeed_popup)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_title)
                .setText(R.string.view_market_activated_popup_title)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_description)
                .setText(R.string.view_market_activated_popup_desc)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_btn)
                .setText(R.string.view_market_activated_popup_action)
    }

    private fun showNotHumanWarning() {
        findViewById<ImageView>(R.id.dialog_big_info_icon)
                .setImageResource(R.drawable.icon_verificate_first)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_title)
                .setText(R.string.view_market_not_human_popup_title)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_description)
                .setText(R.string.view_market_not_human_popup_desc)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_btn)
                .setText(R.string.view_market_not_human_popup_action)
    }

    private fun showVerifyFriends() {
        findViewById<ImageView>(R.id.dialog_big_info_icon)
                .setImageResource(R.drawable.ic_libra)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_title)
                .setText(R.string.verify_friends_dialog_title)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_description)
                .setText(R.string.verify_friends_dialog_subtitle)
        findViewById<AppCompatTextView>(R.id.dialog_big_info_btn)
                .setText(R.string.verify_friends_dialog_action)
    }

    private fun invokeCallback() {
        callback?.invoke()
    }

    /**
     * Makes the window as wide as the screen width ScreenUtils reports, and that screen height
     * less the widget_gap_large dimension; for example, a 1920 px screen and a 48 px gap give a
     * height of 1872 px.
     */
    private fun adjustSize() {
        window?.let {
            it.attributes = it.attributes.apply {
                height = ScreenUtils.getScreenHeight(it.context) -
                        it.context.resources.getDimension(R.dimen.widget_gap_large).toInt()
                width = ScreenUtils.getScreenWidth(it.context)
            }
        }
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    /**
     * Stores the type for the button handler and fills icon, title, description and button text
     * for the four known values; it needs the views from initialize, which the constructor has
     * already run.
     */
    fun setType(type: Int) {
        this.type = type
        when (type) {
            TYPE_ACTIVATION_REQUEST -> showActivationRequest()
            TYPE_ACTIVATION_SUCCEEDED -> showActivationSucceeded()
            TYPE_NOT_HUMAN -> showNotHumanWarning()
            TYPE_VERIFY_FRIENDS -> showVerifyFriends()
        }
    }

    fun close() {
        dismiss()
    }

    /**
     * Type codes accepted by setType; only these four values change the content.
     */
    companion object {
        private const val TYPE_VERIFY_FRIENDS = 12
        private const val TYPE_ACTIVATION_REQUEST = 14
        private const val TYPE_NOT_HUMAN = 15
        private const val TYPE_ACTIVATION_SUCCEEDED = 16
    }
}
