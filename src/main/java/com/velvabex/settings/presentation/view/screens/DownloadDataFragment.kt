/*
 * Collects an e-mail address, validates it and hands it to the presenter, then changes the button
 * and layout as the presenter calls back. A text watcher keeps the submit button enabled only
 * while the field holds a valid address. Both a button tap and the keyboard's Done action go
 * through submitEmail. The presenter's callbacks then run in a fixed role: enableNotifications
 * starts the button progress, disableNotifications switches to the requested layout, and
 * showDialog stops loading and leaves the screen.
 */
package com.velvabex.settings.presentation.view.screens

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.velvabex.base.datetime.FontLoader
import com.velvabex.base.datetime.StyledClickableSpan
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.anim.EmptyTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.ValidationUtils
import com.velvabex.navigator.ScreenRouter
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.contract.PasswordSettingsView
import com.velvabex.settings.presentation.contract.NotificationSettingsView
import com.velvabex.settings.presentation.di.SettingsComponent2

import kotlinx.android.synthetic.main.view_download_data.*
import javax.inject.Inject

/**
 * The fragment is its own view contract, so the presenter's callbacks arrive in the overrides
 * below; the injected fields are filled only after inject and onComponentSet have run.
 */
class DownloadDataFragment : BaseWindowInsetsController<NotificationSettingsView, PasswordSettingsView, SettingsComponent2>(),
        NotificationSettingsView {
    override fun getLayoutId() = R.layout.view_download_data

    companion object {
        fun create() = DownloadDataFragment()
    }

    /**
     * Lateinit, so touching it before onComponentSet has injected it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: ScreenRouter

    // Once the progress animation stops, the button label is replaced
    private fun setButtonLoading(loading: Boolean) {
        val button = downloadDataButton
        button?.apply {
            // When the button is not animating, nothing happens and the label stays as it was.
            if (isInProgress()) {
                stopWithCallback {
                    setText(if (loading) R.string.marker_btn else R.string.btn_label_request_download)
                }
            }
        }
    }

    // Shows the info message with the e-mail address in bold
    @SuppressLint("StringFormatInvalid")
    private fun showRequestedInfo(email: String) {
        val message = appContext.getString(R.string.download_my_data_requested_info_message, email)
        val spannable = SpannableString(message)
        // Only the first occurrence of the address gets the span; if the formatted message lacks
        // it, the plain text is shown.
        if (message.contains(email)) {
            val linkStart = message.indexOf(email)
            // With no activity attached the method returns here, before the text is set, so the
            // info view keeps its previous text.
            val activity = activity ?: return
            val typeface = FontLoader.loadFont(activity, "graphik_bold")
            spannable.setSpan(
                StyledClickableSpan(typeface, Color.BLACK), linkStart, linkStart + email.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        downloadDataInfo?.text = spannable
    }

    private fun updateSubmitState(enabled: Boolean) {
        downloadDataButton?.apply {
            isEnabled = enabled
            // A disabled button is drawn at half opacity, e.g. alpha 0.5.
            alpha = if (enabled) 1f else 0.5f
        }
    }

    private fun setupToolbar() {
        downloadDataToolbar.apply {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            setOnBackListener { navigator.handleBack(true) }
            setTitle(R.string.settings_download_my_data)
        }
    }

    private fun showRequestedState() {
        // The e-mail view is only hidden below, so getEmail still reads the text it holds.
        hideKeyboard()
        downloadDataIcon?.setImageResource(R.drawable.ic_request_accepted)
        downloadDataTitle?.setText(R.string.download_my_data_requested_title)
        downloadDataEmail?.gone()
        downloadDataSeparator1?.gone()
        downloadDataSeparator2?.gone()
        showRequestedInfo(getEmail())
        downloadDataButton?.apply {
            // From now on the button goes back instead of submitting again.
            onClick { navigator.handleBack() }
        }
    }

    private fun submitEmail() {
        if (!hasValidEmail()) {
            toast(R.string.message_register_email_invalid, Toast.LENGTH_SHORT)
            return
        }
        // A null button counts as not animating; a running animation blocks a second submission
        // while one is in flight.
        val isAnimating = downloadDataButton?.isInProgress() ?: false
        if (!isAnimating) {
            presenter.showPasswordError(getEmail())
        }
    }

    private fun getEmail() = downloadDataEmail?.text.toString().trim()

    private fun setupListeners() {
        downloadDataEmail?.apply {
            hint = context.getString(R.string.email_user).uppercase()
        }
        // Sets the starting state before any typing, since the watcher fires only on later edits
        // such as showEmail's setText.
        updateSubmitState(hasValidEmail())
        downloadDataEmail?.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                updateSubmitState(hasValidEmail())
            }
        })

        downloadDataEmail?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitEmail()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after submitting.
            false
        }
        downloadDataButton.onClick { submitEmail() }
    }

    /**
     * Both checks read the trimmed text, so input made only of spaces counts as empty.
     */
    private fun hasValidEmail() = getEmail().isNotEmpty() && ValidationUtils.isValidEmail(getEmail())

    override fun enableNotifications() {
        downloadDataButton?.startProgress()
    }

    override fun disableNotifications() {
        setButtonLoading(true)
        showRequestedState()
    }

    override fun showDialog() {
        setButtonLoading(false)
        navigator.handleBack(true)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
        setupListeners()
    }

    override fun showEmail(email: String) {
        downloadDataEmail?.setText(email)
    }

    override fun inject() {
        // Building the component here leads to onComponentSet, which performs the field injection.
        setComponent(SettingsComponent2.PROVIDER.create(appContext))
    }

    override fun onComponentSet(component: SettingsComponent2) {
        component.inject(this)
    }
}
