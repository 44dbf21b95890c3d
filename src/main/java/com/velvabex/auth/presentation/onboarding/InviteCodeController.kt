/*
 * Screen for entering an invite code, with submit, clear, back and skip actions. A text watcher,
 * picked by device manufacturer, filters the input, drives the inline error through setErrorShown
 * and the suppressErrorClear flag, and toggles the clear button. Submit hands the text to the
 * presenter, which answers through the UsernameView callbacks to show progress, an invalid-code
 * error or the new-profile screen. Skip and back both go through the navigator, and skipRequested
 * makes handleBack log skips. Injection in onComponentSet must come before any use of the logger
 * or navigator.
 */
package com.velvabex.auth.presentation.onboarding

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.view.CountryCodeView
import com.velvabex.auth.presentation.view.UsernameView
import com.velvabex.auth.presentation.component.EnterInviteCodeComponent
import com.velvabex.auth.presentation.view2.FilterTextWatcher
import com.velvabex.base.view.hideKeyboard
import com.velvabex.base.view.showKeyboardFor
import com.velvabex.base.view.toast
import com.velvabex.base.presentation.view.RegexTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.getColorFromAttr
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_enter_invite_code.*
import kotlinx.android.synthetic.main.controller_enter_invite_code.view.*

/**
 * screen with fill code from invite
 */
class InviteCodeController(arguments: Bundle = Bundle()) :
    BaseWindowInsetsController<UsernameView, CountryCodeView, EnterInviteCodeComponent>(arguments),
    UsernameView {


    companion object Factory {
        fun newInstance() = InviteCodeController()
    }

    override fun getLayoutId(): Int = R.layout.controller_enter_invite_code

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var navigator: ScreenRouter

    // Tracks whether the inline error is currently on, so setErrorShown acts only when the state
    // changes.
    private var isErrorShown = false

    /**
     * Keeps the error shown through the text change that follows an invalid input.
     */
    private var suppressErrorClear: Boolean = false

    // Never reset, so once Skip is tapped every later handleBack logs a skip.
    private var skipRequested: Boolean = false

    // Because it acts only on a change, the repeated false calls from afterChange reach clearError
    // just once: while isErrorShown is false, setErrorShown(false) returns at once. Turning the
    // error on sets only the flag, and the callers put the error text in place.
    private fun setErrorShown(isErrorShown: Boolean) {
        if (this.isErrorShown == isErrorShown) return

        this.isErrorShown = isErrorShown

        if (!isErrorShown) clearError()
    }

    private fun logAccept() {
        analyticsControllerHelper.logEvent("r_acceptInvite")
    }

    private fun logSkip() {
        analyticsControllerHelper.logEvent("r_skipInvite")
    }

    private fun attachSanitizingWatcher() {
        with(etInviteCodeInput) {
            // Any character outside A-Z, a-z and 0-9 triggers onErrorCallback, and
            // setValueCallback then clears the field for appendCallback to append the filtered
            // text. suppressErrorClear is set before setErrorShown so that this rewrite does not
            // drop the error.
            addTextChangedListener(
                RegexTextWatcher(
                    "[^[A-Za-z0-9]]",
                    onErrorCallback = {
                        suppressErrorClear = true
                        setErrorShown(true)
                        notifyActivityInsets()
                    },
                    setValueCallback = { text?.clear() },
                    appendCallback = { append(it) },
                    afterChangeCallback = {
                        // Toggle the clear button depending on whether the input is empty.
                        this@InviteCodeController.ibInviteCodeClear.isGone = it.isEmpty()

                        when {
                            suppressErrorClear -> suppressErrorClear = false
                            else -> setErrorShown(false)
                        }
                    }
                )
            )
        }
    }

    // Handles errors the same way as the sanitizing watcher, but FilterTextWatcher gets no
    // callbacks for rewriting text, so this watcher never clears or appends to the field itself.
    private fun attachPlainWatcher() {
        with(etInviteCodeInput) {
            addTextChangedListener(
                FilterTextWatcher(
                    onErrorCallback = {
                        setErrorShown(true)
                        suppressErrorClear = true
                        notifyActivityInsets()
                    },
                    afterTextChangedCallback = {
                        // Toggle the clear button depending on whether the input is empty.
                        this@InviteCodeController.ibInviteCodeClear.isGone = it.isEmpty()

                        when {
                            suppressErrorClear -> suppressErrorClear = false
                            else -> setErrorShown(false)
                        }
                    }
                )
            )
        }
    }

    // Only a manufacturer string exactly equal to Meizu, compared case-sensitively, gets the plain
    // watcher, and every other device gets the sanitizing one.
    private fun attachWatcherForDevice() {
        when (Build.MANUFACTURER) {
            "Meizu" -> attachPlainWatcher()
            else -> attachSanitizingWatcher()
        }
    }

    override fun handleBack(): Boolean {
        if (skipRequested) logSkip()
        return super.handleBack()
    }

    override fun inject() {
        mComponent = EnterInviteCodeComponent.create(appContext)
    }

    // The input's enabled state is always the opposite of the flag: true starts the submit
    // progress and locks the field, and false stops the progress and unlocks it.
    override fun setSubmitEnabled(isEnabled: Boolean) {
        when {
            isEnabled -> npmInviteCodeSubmit.startProgress()
            else -> npmInviteCodeSubmit.stopProgress()
        }

        etInviteCodeInput.isEnabled = isEnabled.not()
    }

    override fun hideKeyboard2() {
        toast(R.string.no_connect)
    }

    // Removes the error text and retints the field's background with the theme's colorIconTint,
    // which undoes any error tint. It leaves isErrorShown unchanged.
    fun clearError() {
        tilInviteCode.error = null

        etInviteCodeInput.apply {
            val colorSelect = appContext.getColorFromAttr(R.attr.colorIconTint)
            background.setColorFilter(colorSelect, PorterDuff.Mode.SRC_IN)
        }
    }

    // Only puts the format-error message on the layout, and the callers update isErrorShown
    // through setErrorShown.
    fun notifyActivityInsets() {
        tilInviteCode.error =
                appContext.getString(R.string.err_invite_code_format_not_valid)
    }

    // The error is marked as shown before the text is written, so the next edit's afterChange
    // clears both through setErrorShown(false). The keyboard then reopens so the code can be
    // corrected.
    override fun showUsernameForm() {
        setErrorShown(true)

        tilInviteCode.error = appContext.getString(R.string.err_invite_code_not_valid)

        appContext.showKeyboardFor(etInviteCodeInput)
    }

    override fun showUsernameError(referralUserId: String) {
        navigator.goToNewProfileScreen()
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        npmInviteCodeSubmit.setOnClickListener {
            // The text is sent as typed, even when it is empty or while the format error is shown.
            val code = etInviteCodeInput.text.toString()
            presenter.showCountryCode(code)
        }

        ibInviteCodeClear.setOnClickListener {
            logAccept()
            etInviteCodeInput.setText(null)
            clearError()
        }

        ibInviteCodeBack.setOnClickListener {
            appContext.hideKeyboard(etInviteCodeInput)
            navigator.handleBack()
        }

        attachWatcherForDevice()

        tvInviteCodeSkip.setOnClickListener {
            // Set before handleBack so the flag is in place for any handleBack that follows.
            skipRequested = true
            appContext.hideKeyboard(etInviteCodeInput)
            navigator.handleBack()
            logSkip()
        }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        // Only entering transitions, by push or by pop, show the keyboard and tint the field, and
        // exits leave both alone.
        val shouldShowInput = arrayOf(ControllerChangeType.POP_ENTER, ControllerChangeType.PUSH_ENTER).contains(changeType)

        if (shouldShowInput) {
            appContext.showKeyboardFor(etInviteCodeInput)

            etInviteCodeInput?.background?.setColorFilter(
                appContext.getColorFromAttr(R.attr.colorIconTint),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun onComponentSet(component: EnterInviteCodeComponent) {
        // Injection must come first, because addListener reads the lateinit logger, which throws
        // if it is read before inject.
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }
}
