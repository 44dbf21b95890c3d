/*
 * Drives the phone-number sign-in screen as the RegistrationView of its presenter. Events from
 * PhoneInputView and the submit button flow into presenter.setPhoneValid or presenter.showCountry.
 * The presenter answers through the view callbacks here, which set field errors, show toasts,
 * toggle button progress, open a confirmation dialog or navigate with ScreenRouter. Keyboard
 * visibility depends on shared state: a Handler posts a delayed showKeyboard when the activity
 * starts and is cleared when it stops, and shouldRefocus decides whether entering transitions
 * raise the keyboard. Analytics events go through EventLogger, whose lifecycle listener is added
 * in onComponentSet and removed in onContextUnavailable.
 */
package com.velvabex.auth.presentation.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.velvabex.analytics.EventLogger
import com.velvabex.auth.presentation.R
import com.velvabex.auth.presentation.component.SignInPresentationComponent
import com.velvabex.auth.presentation.view.dialog.SignInDialog
import com.velvabex.auth.presentation.view.CountryView
import com.velvabex.auth.presentation.view.RegistrationView
import com.velvabex.base.datetime.ItemClickableSpan
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.NimProgressButton
import com.velvabex.base.util3.getColorFromAttr
import com.velvabex.base.view.browse
import com.velvabex.base.view.hideKeyboard
import com.velvabex.base.view.toast
import com.velvabex.country.domain.model.Country
import com.velvabex.country.presentation.CountrySelectionListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phoneinputview.view.PhoneInputView
import javax.inject.Inject

class SignInController(args: Bundle? = null) : BaseWindowInsetsController<RegistrationView, CountryView, SignInPresentationComponent>(args), RegistrationView, CountrySelectionListener {

    @Inject
    lateinit var analyticsControllerHelper: EventLogger

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.controller_sign_in

    /**
     * Rebuilt on every access. The two link labels are formatted into the hint and then located
     * with indexOf. For example, if the text were "Read Terms and Policy" with termsStr "Terms",
     * the span would cover indexes 5 to 10. A label missing from the formatted text simply gets no
     * span.
     */
    private val buildPhoneHintText: SpannableStringBuilder
        get() {
            val termsStr = appContext.getString(R.string.auth_terms_and_conditions)
            val privacyStr = appContext.getString(R.string.auth_privaty_policy)
            var phoneHint = appContext.getString(R.string.sign_in_phone_input_explanation_lbl,
                    termsStr, privacyStr)

            val linkStyleId = appContext.getColorFromAttr(R.attr.colorTextStyle1)

            val ss = SpannableStringBuilder(phoneHint)
                    .applyLinkSpan(termsStr,
                            ItemClickableSpan(linkStyleId) {
                                // Tapping the terms label calls hideCountrySelector and tapping
                                // the privacy label calls showCountrySelector, and the presenter
                                // decides what follows.
                                presenter.hideCountrySelector()
                            })
                    .applyLinkSpan(privacyStr,
                            ItemClickableSpan(linkStyleId) {
                                presenter.showCountrySelector()
                            })

            return ss
        }

    /**
     * interface callbacks
     */

    override fun logPrivacyPolicy() {
        analyticsControllerHelper.logEvent("r_privacyPolicy")
    }

    override fun showServerError() {
        toast(R.string.error_server_general)
    }

    override fun showCountries(countries: List<Country>) {
        view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)
                ?.setCountryFromNetwork(countries)
    }

    /**
     * Undoes the addListener made in onComponentSet, so the listener is not registered twice if
     * the component is set again.
     */
    override fun onContextUnavailable() {
        super.onContextUnavailable()
        removeLifecycleListener(analyticsControllerHelper.lifecycleListener)
    }

    override fun logTermsOfService() {
        analyticsControllerHelper.logEvent("r_termsOfService")
    }

    override fun hidePhoneError() {
        view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)
                ?.setError(null)
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        // The keyboard is shown 200 ms after the activity starts. onActivityStopped cancels it if
        // the activity stops first.
        handler.postDelayed({
            view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.showKeyboard()
        }, inputDelayMillis)
    }

    override fun showSomethingWentWrongError() {
        toast(R.string.err_something_went_wrong)
    }

    override fun showSuspiciousActivityError() {
        toast(R.string.error_suspicious_activity)
    }

    /**
     * Unlike showEmptyPhoneError, this also calls toggleKeyboard after setting the error text.
     */
    override fun showPhoneError() {
        val error = appContext.getString(R.string.err_incorrect_phone_number)
        view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.setError(error)
        toggleKeyboard()
    }

    override fun openTermsLink() {
        val url = appContext.getString(R.string.auth_terms_url_link)
        activity?.browse(url)
    }

    override fun showEmptyPhoneError() {
        val error = appContext.getString(R.string.err_empty_phone_number)
        view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.setError(error)
    }

    override fun logCodeSent() {
        analyticsControllerHelper.logEvent("r_send_code")
    }

    override fun showNoConnectionError() =
            toast(R.string.no_connect)

    override fun openPrivacyPolicyLink() {
        val url = appContext.getString(R.string.auth_policy_url_link)
        activity?.browse(url)
    }

    override fun inject() {
        mComponent = SignInPresentationComponent.create(appContext)
    }

    /**
     * view!! throws if no view is attached. shouldRefocus is cleared before the dialog opens, so
     * later enter transitions no longer raise the keyboard.
     */
    override fun showPhoneConfirmDialog() {
        appContext.hideKeyboard(view!!.findViewById(R.id.etSignInPhoneInput))
        shouldRefocus = false
        SignInDialog.createSignInCheckoutDialog(appContext,
                view
                        ?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)
                        ?.getPhoneNumber() ?: return,
                {
                    // On confirm, the presenter receives the formatted number, the unformatted
                    // number and the selected country, and the dialog is then dismissed.
                    view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.apply {
                        presenter.showPhoneCountry(getPhoneNumber(), getNotFormattedPhone(), getCountry())
                    }
                    it.dismiss()
                }, SignInController.DismissDialogAction)
                .show()
    }

    /**
     * Nothing in this class sets shouldRefocus back to true.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // The keyboard is shown only on push or pop enter, and only while shouldRefocus is still
        // true.
        if (arrayOf(ControllerChangeType.PUSH_ENTER,
                        ControllerChangeType.POP_ENTER)
                        .contains(changeType)
                && shouldRefocus) {
            view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.showKeyboard()
        }
    }


    override fun showTooManyRequestsError() {
        toast(R.string.err_phone_too_many_requests)
    }

    override fun openVerificationScreen(isNew: Boolean, phoneNumber: String, rawPhone: String, requestId: String) {
        navigator.goToVerificationScreen(isNew, phoneNumber, rawPhone, requestId)
    }

    override fun onComponentSet(component: SignInPresentationComponent) {
        component.inject(this)
        addListener(analyticsControllerHelper.lifecycleListener)
    }

    /**
     * notifyActivityInsets only logs the "r_country" event. The router receives the ISO code of
     * the current country, or null when there is none.
     */
    override fun openCountrySelection(country: Country?) {

        notifyActivityInsets()
        hideKeyboard()
        navigator.goToCountrySelectionScreen(country?.iso)
    }

    override fun onCountrySelected(country: Country) {
        view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.setCountry(country)
    }

    /**
     * True starts the button spinner and disables the phone input, and false stops it and enables
     * the input again, so the number cannot be edited while a request runs.
     */
    override fun setProgressVisible(isButtonEnabled: Boolean) {
        val button = view?.findViewById<NimProgressButton>(R.id.btnSignInSubmit)
        if (isButtonEnabled) button?.startProgress() else button?.stopProgress()
        view?.findViewById<PhoneInputView>(R.id.etSignInPhoneInput)?.isEnabled = !isButtonEnabled

    }

    /**
     * Negative action for the checkout dialog, which only dismisses it.
     */
    private object DismissDialogAction : (DialogInterface) -> Unit {
        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    fun notifyActivityInsets() {
        analyticsControllerHelper.logEvent("r_country")
    }

    fun trackStartNumberTap() {
        analyticsControllerHelper.logEvent("r_start_number_tap")
    }

    companion object {

        fun create(): SignInController {
            return SignInController()
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)


        val etPhoneInput: PhoneInputView = view.findViewById(R.id.etSignInPhoneInput)
        // The country picker opens with the country PhoneInputView suggests, not necessarily the
        // one already set.
        etPhoneInput.setOnCountryPickerRequested {
            presenter.showCountry(etPhoneInput.getSuggestedCountry())
        }
        // Live validity changes only toggle the error text, without calling the presenter.
        etPhoneInput.setOnValidityChangeListener {
            when (it) {
                false -> showPhoneError()
                true -> hidePhoneError()
            }
        }
        // Invalid input shows the error, and valid input goes straight to the presenter with valid
        // set to true.
        etPhoneInput.setOnInputFinishedListener { valid, phone ->
            when (valid) {
                false -> showPhoneError()
                true -> presenter.setPhoneValid(phone, valid)
            }
        }
        etPhoneInput.setFirstInputWatcher {
            trackStartNumberTap()
        }

        // The submit button passes the current validity whatever it is, so the presenter also
        // receives invalid or empty numbers and chooses the error.
        view.findViewById<NimProgressButton>(R.id.btnSignInSubmit).setOnClickListener {
            presenter.setPhoneValid(etPhoneInput.getPhoneNumber(), etPhoneInput.isPhoneValid())
        }

        with(view.findViewById<TextView>(R.id.tvSignInPhoneHint)) {
            text = buildPhoneHintText
            // ClickableSpan taps only fire when the TextView has LinkMovementMethod, so without
            // this the two links would be inert.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
        hideKeyboard()
        // Passing null removes every pending callback, including the delayed keyboard posted in
        // onActivityStarted.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts true, so entering transitions raise the keyboard until showPhoneConfirmDialog clears
     * it.
     */
    private var shouldRefocus = true
    /**
     * Handler() binds to the looper of the thread that constructs the controller, and the delayed
     * keyboard runnable runs there.
     */
    private val handler = Handler()
    private val inputDelayMillis = 200L


    /**
     * Spans only the first occurrence of mainStr. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
     * either edge out of the link. Returning the builder lets calls be chained.
     */
    private fun SpannableStringBuilder.applyLinkSpan(mainStr: String, spannable: ItemClickableSpan): SpannableStringBuilder {
        val startIndex = indexOf(mainStr)
        if (startIndex >= 0) {
            setSpan(spannable, startIndex, startIndex + mainStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return this
    }
}
