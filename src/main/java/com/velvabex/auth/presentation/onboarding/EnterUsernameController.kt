/*
 * Runs the username step of onboarding: it checks what the user types, shows the result as a
 * colored message under the field, and shows or hides a nickname suggestion. Each text change goes
 * to the presenter through a text watcher, and the presenter answers through the CheckoutView
 * methods, which applyState draws as a UsernameState. A shared ignoreInput flag and a Handler keep
 * an incorrect-characters message on screen for a while. The lateinit collaborators are filled in
 * onComponentSet and the view fields in onViewAttached, so both must run before the callbacks that
 * use them.
 */
package com.velvabex.auth.presentation.onboarding

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.google.android.material.textfield.TextInputLayout
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.EnterUsernameComponent
import com.velvabex.auth.presentation.view2.StrictTextWatcher
import com.velvabex.auth.presentation.navigation.NavigationPresenter
import com.velvabex.auth.presentation.view.CheckoutView
import com.velvabex.auth.presentation.view.PasswordView
import com.velvabex.base.presentation.view.RegexTextWatcher
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.util3.getColorFromAttr
import com.velvabex.base.view.hideKeyboard
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.view.showKeyboardFor
import com.velvabex.base.view.toast
import com.velvabex.navigator.ScreenRouter

class EnterUsernameController(arguments: Bundle = Bundle()) : BaseController<CheckoutView, PasswordView, EnterUsernameComponent>(arguments), CheckoutView {

    /**
     * Filled by component.inject in onComponentSet; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsControllerHelper: EventLogger
    lateinit var navigator: ScreenRouter
    lateinit var newProfileProvider: NavigationPresenter

    override fun getLayoutId(): Int = R.layout.controller_enter_username

    /**
     * Assigned in onViewAttached; applyState and applyTintList read these, so neither may run
     * before then.
     */
    private lateinit var errorView: TextInputLayout
    private lateinit var inputNameEditText: AppCompatEditText
    /**
     * While true, the stop-word, occupied and valid callbacks and the watcher's per-change
     * presenter call are skipped; the starts-with, invalid and too-short callbacks are not guarded
     * and can still replace the message.
     */
    private var ignoreInput: Boolean = false

    /**
     * Used only for the delayed re-validation; onDetach drops anything still pending.
     */
    private val handler = Handler()

    /**
     * Resolved once, on first use, from the view present at that moment, so it must not be read
     * before a view exists.
     */
    private val suggestViews: List<View> by lazy {
        listOf<View>(
                view!!.findViewById(R.id.tvSuggestTitle),
                view!!.findViewById(R.id.btnSuggestRefresh),
                view!!.findViewById(R.id.tvSuggestNickname)
        )
    }

    private fun getListeners() {
        val text = view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput)
        // The first callback shows the incorrect-characters state and opens a 1.5 second window,
        // the second clears the field, the third appends the given text, and the last forwards
        // text to the presenter unless the window is open.
        text.addTextChangedListener(RegexTextWatcher("[^[A-Za-z0-9._-]]",
                { if (!ignoreInput) applyState(UsernameState.INCORRECT_CHARS)
                    ignoreInput = true
                    // Cancelling first means each new bad input restarts the window: bad input at
                    // 0 ms and again at 1000 ms gives one re-validation at 2500 ms, and the state
                    // is applied only once because ignoreInput is already true the second time.
                    handler.removeCallbacksAndMessages(null)
                    // re-validate the current input once the error has been shown for a while
                    handler.postDelayed({
                        ignoreInput = false
                        presenter.showPasswordError(text.text.toString())
                    }, 1500L)
                },
                { text.text?.clear() },
                { text.append(it) },
                { if (!ignoreInput) presenter.showPasswordError(it) })
        )

    }

    /**
     * Same incorrect-characters handling as getListeners, but with no clearing or appending
     * callbacks.
     */
    private fun setupMeizuTextWatcher() {
        val text = view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput)
        text.addTextChangedListener(StrictTextWatcher(
                { if (!ignoreInput) applyState(UsernameState.INCORRECT_CHARS)
                    ignoreInput = true
                    handler.removeCallbacksAndMessages(null)
                    // The flag is reset straight away and the presenter runs at once, so its next
                    // answer may replace the message immediately.
                    ignoreInput = false
                    presenter.showPasswordError(text.text.toString())
                },
                { if (!ignoreInput) presenter.showPasswordError(it) })
        )
    }

    /**
     * Uses the same theme attribute as the DEFAULT state, so an untouched field and a reset field
     * look alike.
     */
    private fun applyTintList() {
        val tintColor = applicationContext!!.getColorFromAttr(R.attr.colorIconTint)
        val colorStateList = ColorStateList.valueOf(tintColor)
        inputNameEditText.supportBackgroundTintList = colorStateList
    }

    private fun setupInputForDevice() {
        // Exact, case-sensitive comparison; every other manufacturer string takes the regex
        // watcher.
        if (Build.MANUFACTURER == "Meizu") {
            setupMeizuTextWatcher()
        } else {
            getListeners()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        val progress = view!!.findViewById<ProgressBar>(R.id.pbEnterUsernameProgress)
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showUsernameStartsWithDot() {
        applyState(UsernameState.START_DOT)
    }

    override fun showUsernameStartsWithDash() {
        applyState(UsernameState.START_DASH)
    }

    override fun showUsernameInvalid() {
        applyState(UsernameState.INVALID)
    }

    override fun logNicknameAdded() {
        analyticsControllerHelper.logEvent("r_nickname_added")
    }

    /**
     * Guarded so a presenter answer cannot replace the incorrect-characters message during its
     * window.
     */
    override fun showUsernameStopWord() {
        if (ignoreInput) return
        applyState(UsernameState.STOP_WORD)
    }

    override fun hideSuggestion() {
        for (view in suggestViews) fadeOut(view)
    }

    /**
     * Removes the pending re-validation so it cannot call the presenter after the controller is
     * detached.
     */
    override fun onDetach(view: View) {
        super.onDetach(view)
        handler.removeCallbacksAndMessages(null)
    }

    override fun showUsernameOccupied() {
        if (ignoreInput) return
        applyState(UsernameState.OCCUPIED)
    }

    /**
     * Order matters: both fields must be set before applyTintList and before any watcher callback
     * reaches applyState.
     */
    override fun onViewAttached(view: View) {
        errorView = view.findViewById(R.id.tilEnterUsernameInput)
        inputNameEditText = view.findViewById(R.id.etEnterUsernameInput)

        applyTintList()
        view.findViewById<NimProgressButton>(R.id.btnEnterUsernameSubmit).setOnClickListener {
            presenter.showMessage(view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput).text.toString())
        }
        setupInputForDevice()
        // Checks whatever text the field already holds, so restored input gets a state without a
        // keystroke.
        presenter.showPasswordError(view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput).text.toString())

        view.findViewById<ImageView>(R.id.btnSuggestRefresh).setOnClickListener {
            presenter.showPasswordForm()
        }

        // setText fires the attached text watcher just as typing would, so the copied suggestion
        // is checked like user input.
        view.findViewById<TextView>(R.id.tvSuggestNickname).setOnClickListener {
            view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput).setText(view!!.findViewById<TextView>(R.id.tvSuggestNickname).text.toString())
        }
    }

    /**
     * Only the refresh button fades; the other suggestion views are left as they are.
     */
    override fun setSuggestRefreshVisible(isVisible: Boolean) {
        if (isVisible) fadeIn(view!!.findViewById<ImageView>(R.id.btnSuggestRefresh)) else fadeOut(view!!.findViewById<ImageView>(R.id.btnSuggestRefresh))
    }

    override fun showNoConnectionError() {
        toast(R.string.no_connect)
    }

    override fun showUsernameValid() {
        if (ignoreInput) return
        applyState(UsernameState.VALID)
    }

    override fun inject() {
        mComponent = EnterUsernameComponent.create(appContext)
    }

    /**
     * DEFAULT is the only state that clears the message and resets the text color.
     */
    override fun resetUsernameState() {
        applyState(UsernameState.DEFAULT)
    }

    override fun showSuggestion(suggestion: String?) {
        view!!.findViewById<TextView>(R.id.tvSuggestNickname).text = suggestion
        for (view in suggestViews) fadeIn(view)
    }

    override fun showUsernameStartsWithUnderscore() {
        applyState(UsernameState.START_UNDERSCORE)
    }

    override fun showUsernameTooShort() {
        applyState(UsernameState.TOO_SHORT)
    }

    override fun finishRegistration(username: String, url: String?) {
        applicationContext!!.hideKeyboard(view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput))
        newProfileProvider.onFinish()
    }


    private fun getStateMessageRes(state: UsernameState): Int = when (state) {
        UsernameState.VALID -> R.string.enter_username_is_valid
        UsernameState.INVALID -> R.string.err_username_not_valid
        UsernameState.INCORRECT_CHARS -> R.string.err_username_incorrect_chars
        UsernameState.OCCUPIED -> R.string.err_username_occupied
        UsernameState.STOP_WORD -> R.string.err_username_stop_words
        // applyState never passes this to getString, because its DEFAULT branch does not read
        // messageRes.
        UsernameState.DEFAULT -> -1
        UsernameState.START_DASH -> R.string.err_username_start_dash
        UsernameState.START_UNDERSCORE -> R.string.err_username_start_underscore
        UsernameState.START_DOT -> R.string.err_username_start_dot
        UsernameState.TOO_SHORT -> R.string.err_username_too_short
    }

    /**
     * Shows the keyboard only when this screen becomes visible, by push or by going back to it;
     * exit changes leave it alone.
     */
    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        if (changeType in arrayOf(ControllerChangeType.POP_ENTER, ControllerChangeType.PUSH_ENTER)) {
            applicationContext!!.showKeyboardFor(view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput))
        }
    }

    private enum class UsernameState { VALID, INVALID, STOP_WORD, OCCUPIED, DEFAULT, START_DOT, START_UNDERSCORE, START_DASH, TOO_SHORT, INCORRECT_CHARS }

    /**
     * Green for VALID, the theme icon tint for DEFAULT, and red for every other state.
     */
    private fun getStateColor(state: UsernameState): Int = when (state) {
        UsernameState.VALID -> ContextCompat.getColor(applicationContext!!, R.color.auth_color_green)
        UsernameState.DEFAULT -> {
            val color = applicationContext!!.getColorFromAttr(R.attr.colorIconTint)
            color
        }
        else -> ContextCompat.getColor(applicationContext!!, R.color.auth_color_red)
    }

    /**
     * inject must come first, since it supplies analyticsControllerHelper, whose lifecycle
     * listener is registered next.
     */
    override fun onComponentSet(component: EnterUsernameComponent) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun showSomethingWentWrongError() {
        toast(com.velvabex.auth.presentation.R.string.err_something_went_wrong)
    }

    companion object {
        operator fun invoke(): EnterUsernameController = EnterUsernameController()
    }

    /**
     * The start action forces the view visible at full opacity, so the 200 ms fade always runs
     * from 1 to 0 even if the view was gone; the end action then removes it from layout.
     */
    private fun fadeOut(view: View) {
        view.animate()
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator())
                .alpha(0f)
                .withStartAction {
                    view.alpha = 1f
                    view.show()
                }
                .withEndAction { view.gone() }
                .start()
    }

    /**
     * Starts from alpha 0 and shows the view, then animates to 1 over 200 ms; with no end action
     * the view stays visible.
     */
    private fun fadeIn(view: View) {
        view.animate()
                .setDuration(200L)
                .setInterpolator(DecelerateInterpolator())
                .alpha(1f)
                .withStartAction {
                    view.alpha = 0f
                    view.show()
                }
                .start()
    }

    /**
     * Sets or clears the message under the field, picks its text appearance, and tints the field
     * background with the state color; for START_DOT that is err_username_start_dot in the error
     * appearance over a red background.
     */
    private fun applyState(state: UsernameState) {
        val messageRes = getStateMessageRes(state)
        val color = getStateColor(state)
        val text = view!!.findViewById<AppCompatEditText>(R.id.etEnterUsernameInput)
        when (state) {
            UsernameState.VALID -> {
                errorView.setErrorTextAppearance(R.style.AuthGreenErrorTextAppearance)
                errorView.error = text.context.getString(messageRes)
            }
            UsernameState.DEFAULT -> {
                errorView.error = null
                text.setTextColor(color)
            }
            UsernameState.OCCUPIED -> {
                // The current field text is passed as the message's format argument.
                errorView.error = text.context.getString(messageRes, text.text.toString())
                errorView.setErrorTextAppearance(R.style.AuthErrorTextAppearance)
            }
            else -> {
                errorView.error = text.context.getString(messageRes)
                errorView.setErrorTextAppearance(R.style.AuthErrorTextAppearance)
            }
        }

        // Applied for every state, so the background color always follows the last state; DEFAULT
        // sets it back to the theme tint.
        text.background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
