/*
 * Runs the SMS code entry screen as a Conductor controller and serves as the view for a presenter.
 * Phone number, raw phone, request id and the new-user flag come from the arguments bundle, which
 * Factory2 builds with matching keys. User actions (a completed code, the verify button, resend,
 * change number) are sent to the presenter with rawPhone and the current requestId. The presenter
 * answers through the WelcomeView overrides, which show errors, timers and progress or navigate
 * away. The @Inject fields are filled in onComponentSet, so handlers that use navigator or
 * analytics need that step to have run.
 */
package com.velvabex.auth.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.VerifyCodeComponent
import com.velvabex.auth.presentation.view.RegisterView
import com.velvabex.auth.presentation.view.WelcomeView
import com.velvabex.base.view.invisible
import com.velvabex.base.view.throwAppException
import com.velvabex.base.view.toast
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.util3.getColorFromAttr
import com.velvabex.navigator.ScreenRouter
import com.velvabex.splash.SplashPresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.controller_code_verification.*
import kotlinx.android.synthetic.main.controller_code_verification.view.*

class CodeVerificationController(arguments: Bundle) : BaseWindowInsetsController<WelcomeView, RegisterView, VerifyCodeComponent>(arguments), WelcomeView {
    // The key must match newInstance exactly. The raw-phone key below contains a space, so
    // renaming a key on only one side makes construction throw through throwAppException.
    private val phoneNumber: String = args.getString("phone_number") ?: throwAppException("Phone number is not provided")

    private val rawPhone: String = args.getString("raw phone") ?: throwAppException("Raw phone not provided")

    // This is a var because updateRequestId replaces it, so later submits send the newer id.
    private var requestId = args.getString("request_id") ?: throwAppException("No request id provided")

    // getBoolean falls back to false when the key is absent, so unlike the string arguments this
    // one never throws.
    private val newUser = args.getBoolean("new_user")

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var splashInitializer: SplashPresenter

    // It is lazy so appContext is read only on first use. showCodeNotValidError looks up the same
    // colour again in a local value instead of using this field.
    private val errorColor: Int by lazy { ContextCompat.getColor(appContext, R.color.phone_error_color) }

    // hideCodeError uses this colour for the filled underline and textStyle2Color for the base and
    // selected underlines, which restores the non-error look.
    private val textStyle1Color: Int by lazy {
        appContext.getColorFromAttr(R.attr.colorTextStyle1)
    }
    private val textStyle2Color: Int by lazy {
        appContext.getColorFromAttr(R.attr.colorTextStyle2)
    }

    override fun getLayoutId(): Int = R.layout.controller_code_verification


    // This only stores the component. Field injection happens later, in onComponentSet.
    override fun inject() {
        mComponent = VerifyCodeComponent.getComponent(appContext)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        tvCodeError.invisible()

        val codeInput = view.ecvVerifyCodeInput
        // Both this listener and the verify button read requestId when they fire, not when they
        // are set up, so an id set by updateRequestId is used for the next submit.
        codeInput.setEditCodeListener { code ->
            codeInput.hideKeyboard()
            presenter.showRegisterFields(rawPhone, requestId, code)
        }
        // Any edit clears the error styling set by showCodeNotFilledError or showCodeNotValidError.
        codeInput.setEditCodeWatcher {
            hideCodeError()
        }

        ibVerifyCodeBack.setOnClickListener {
            navigator.handleBack()
        }

        btnVerifyCode.setOnClickListener {
            presenter.showRegisterFields(rawPhone, requestId, view.ecvVerifyCodeInput.code)
        }

        // The analytics event is logged before the presenter is asked to send the code again.
        tvResend.setOnClickListener {
            trackResendCode()
            presenter.showRegisterError(rawPhone)
            presenter.showRegisterForm()
        }

        tvVerificationTitle.text =
            appContext.getString(R.string.verify_code_title_lbl,
                phoneNumber)

        tvChangeMobileNumber.setOnClickListener {
            trackChangeNumber()
            presenter.hideRegisterForm()
        }

        // This runs on every attach, so the presenter is asked to start the form each time the
        // view is recreated, as well as after each resend.
        presenter.showRegisterForm()
    }


    // While resend is disabled, the label starts at 60 and showResendTimer then updates it with each
    // value.
    override fun setResendEnabled(isEnabled: Boolean) {
        // Each view?. guard turns the call into a no-op if the presenter calls back after the view
        // has been detached.
        view?.tvResend?.let { it.isVisible = isEnabled }
        view?.tvCodeReceiveStatus?.let {
            it.text =
                if (isEnabled) appContext.getString(R.string.verify_code_resend_hnt) else String.format(appContext.getString(R.string.verify_code_resend_code_timer_lbl),
                    60)
        }
    }


    override fun clearCode() {
        view?.ecvVerifyCodeInput?.clearCode()
    }

    override fun showResendTimer(secondsLeft: Int) {
        view?.tvCodeReceiveStatus?.let {
            it.text = String.format(appContext.getString(R.string.verify_code_resend_code_timer_lbl), secondsLeft)
        }
    }


    override fun showResendLimitError() {
        toast(R.string.err_code_resend_limit_exceeded)
    }

    // This is the "code not filled" error state. It also logs the rejection event through
    // logCodeRejected, but only while a view exists.
    override fun showCodeNotFilledError() {
        view?.ecvVerifyCodeInput?.let {
            it.setUnderlineFilledColor(errorColor)
            it.setUnderlineBaseColor(errorColor)
            it.setUnderlineSelectedColor(errorColor)
        }
        view?.tvCodeError?.let {
            it.show()
            it.text = it.context.getString(R.string.err_code_not_filled)
            logCodeRejected()
        }
    }

    override fun hideCodeError() {
        view?.ecvVerifyCodeInput?.let {
            it.setUnderlineFilledColor(textStyle1Color)
            it.setUnderlineBaseColor(textStyle2Color)
            it.setUnderlineSelectedColor(textStyle2Color)
        }
        view?.tvCodeError?.invisible()
    }

    override fun showServerError() {
        toast(R.string.error_server_general)
    }

    // This applies the same red underline as showCodeNotFilledError, but it does not log a
    // rejection. It also focuses the input and opens the keyboard so the user can retype at once.
    override fun showCodeNotValidError() {
        val errorColor = ContextCompat.getColor(appContext, R.color.phone_error_color)
        view?.ecvVerifyCodeInput?.let {
            it.setUnderlineFilledColor(errorColor)
            it.setUnderlineBaseColor(errorColor)
            it.setUnderlineSelectedColor(errorColor)
        }
        view?.tvCodeError?.let {
            it.show()
            it.text = it.context.getString(R.string.err_code_not_valid)
        }
        focusCodeInput()
    }

    fun focusCodeInput() {
        view?.ecvVerifyCodeInput?.requestFocus()
        view?.ecvVerifyCodeInput?.showKeyboard()
    }

    // The code input is disabled while the request runs. For example, true starts the button
    // spinner and sets isEnabled to false, and false undoes both.
    override fun setProgressVisible(isVisible: Boolean) {
        if (isVisible)
            view?.btnVerifyCode?.startProgress()
        else
            view?.btnVerifyCode?.stopProgress()

        view?.ecvVerifyCodeInput?.isEnabled = !isVisible
    }

    override fun showNoConnectionError() {
        toast(R.string.no_connect)
    }

    override fun continueInitialization() {
        // The flag from the arguments decides how the splash presenter continues.
        splashInitializer.handleInitializeState(newUser)
    }

    override fun logCodeRejected() {
        analyticsControllerHelper.logEvent("r_sms_code_rejected")
    }

    // The activity is finished after the face ID camera opens, which ends this flow.
    override fun openFaceIdCamera() {
        navigator.openFaceIdCamera(appContext)
        activity?.finish()
    }

    override fun showSomethingWentWrongError() {
        toast(R.string.err_something_went_wrong)
    }

    fun trackResendCode() {
        analyticsControllerHelper.logEvent("r_resend_code")
    }

    fun trackChangeNumber() {
        analyticsControllerHelper.logEvent("r_change_number")
    }

    override fun logCodePassed() {
        analyticsControllerHelper.logEvent("r_sms_code_passed")
    }

    override fun showSuspiciousActivityError() {
        toast(R.string.error_suspicious_activity)
    }

    override fun openPendingDeletionScreen() {
        navigator.goToPendingDeletionScreen()
    }

    override fun updateRequestId(requestId: String) {
        this.requestId = requestId
    }

    override fun navigateBack() {
        navigator.handleBack()
    }

    override fun onComponentSet(component: VerifyCodeComponent) {
        // Injection must come first. analyticsControllerHelper is lateinit, and reading it before
        // inject would throw UninitializedPropertyAccessException.
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Only the entering transitions, push or pop, focus the input and raise the keyboard. The
        // exiting ones leave focus alone.
        if (changeType in arrayOf(ControllerChangeType.PUSH_ENTER, ControllerChangeType.POP_ENTER)) {
            focusCodeInput()
        }
    }

    companion object Factory2 {
        /**
         * The map keys here must stay the same as the args.getString and args.getBoolean keys read
         * at construction.
         */
        fun newInstance(newUser: Boolean, phoneNumber: String, rawPhone: String, requestId: String) =
            CodeVerificationController(bundleOf(
                "new_user" to newUser,
                "phone_number" to phoneNumber,
                "raw phone" to rawPhone,
                "request_id" to requestId))
    }
}
