/*
 * Collects a phone number and its country, checks it, and asks the user to confirm it before
 * handing it to the host. The send button and the field's input-finished event both go through
 * validatePhone. That method shows an empty-number error, an incorrect-number error with a
 * vibration, or a confirm dialog. Confirming the dialog passes the unformatted number to the
 * target controller as an AuthView. Country data comes in two ways: the presenter sends the list
 * through showCountries, and the selection screen sends the user's choice through
 * onCountrySelected.
 */
package com.velvabex.phone.auth.presentation.injection

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.view.hideKeyboard
import com.velvabex.base.view.onClick
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.country.domain.model.Country
import com.velvabex.country.presentation.CountrySelectionListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.phone.auth.presentation.AuthView
import com.velvabex.phone.auth.presentation.R
import com.velvabex.phone.auth.presentation.component.PhoneInputChildComponent
import com.velvabex.phone.auth.presentation.view.CountryListView
import com.velvabex.phone.auth.presentation.view.CountryPickerView
import com.velvabex.phoneinputview.view.PhoneInputView
import dagger.Lazy
import javax.inject.Inject

/**
 * The optional bundle is passed straight to BaseController; newInstance fills it with the initial
 * phone.
 */
class PhoneInputChildController(bundle: Bundle? = null) : BaseController<CountryListView, CountryPickerView, PhoneInputChildComponent>(bundle), CountryListView, CountrySelectionListener {

    /**
     * Used only to open the country selection screen.
     */
    @Inject
    lateinit var navigator: ScreenRouter

    /**
     * Lazy, so the DialogHelper is first obtained by get() when a confirm dialog is needed.
     */
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    override fun getLayoutId(): Int = R.layout.view_child_phone_input

    companion object {
        fun newInstance(phone: String?): PhoneInputChildController {
            // The phone may be null, and it is stored under this literal key, so any reader of the
            // bundle must use the same string.
            val controller = PhoneInputChildController(bundleOf("PhoneInputChildView.PHONE_KEY" to phone))
            return controller
        }
    }

    override fun inject() {
        // Unlike the code step's component, this one is built with the application context.
        mComponent = PhoneInputChildComponent.createComponent(appContext)
    }

    override fun onComponentSet(component: PhoneInputChildComponent) {
        component.inject(this)
    }

    override fun onViewAttached(view: View) {
        view.findViewById<AppCompatTextView>(R.id.signInPhoneSendButton).onClick {
            // The lookup is null-safe, so a tap when the input view is missing does nothing.
            view.findViewById<PhoneInputView>(R.id.signInPhoneInputView)?.let {
                validatePhone(it.getPhoneNumber(), it.getNotFormattedPhone(), it.isPhoneValid())
            }
        }

        view.findViewById<PhoneInputView>(R.id.signInPhoneInputView).run {

            setOnCountryPickerRequested {
                // The keyboard is hidden before navigating, and the suggested country's iso goes
                // along; it is null when there is no suggestion.
                hideKeyboard()
                navigator.goToCountrySelectionScreen(getSuggestedCountry()?.iso)
            }

            setOnValidityChangeListener {
                // Each change to invalid sets the error and also vibrates; a change back to valid
                // clears the error text.
                if (!it) showIncorrectPhoneError() else setError(null)
            }

            // The same checks run here as for the send button, so a number that finishes valid
            // opens the confirm dialog without a tap.
            setOnInputFinishedListener { validNumber, number ->
                validatePhone(number, getNotFormattedPhone(), validNumber)
            }
        }
    }

    override fun showCountries(countries: List<Country>, countryWithPhone: Pair<Country, String>?) {
        view?.findViewById<PhoneInputView>(R.id.signInPhoneInputView)?.run {
            // The country list is set before the country and phone; the optional pair is applied
            // only when present.
            setCountryFromNetwork(countries)
            countryWithPhone?.let { countryAndPhone ->
                setCountry(countryAndPhone.first)
                setPhone(countryAndPhone.second)
            }
        }
    }

    override fun onCountrySelected(country: Country) {
        view?.findViewById<PhoneInputView>(R.id.signInPhoneInputView)?.run {
            setCountry(country)
        }
    }

    private fun showEmptyPhoneError() {
        val emptyPhoneNumberMessage = appContext.getString(R.string.err_empty_phone_number)
        // The !! means the view must be attached; this holds because the method is reached only
        // through validatePhone, from listeners on that view.
        view!!.findViewById<PhoneInputView>(R.id.signInPhoneInputView).setError(emptyPhoneNumberMessage)
    }

    private fun showIncorrectPhoneError() {
        val incorrectPhoneMessage = appContext.getString(R.string.err_incorrect_phone_number)
        view?.findViewById<PhoneInputView>(R.id.signInPhoneInputView)?.run {
            setError(incorrectPhoneMessage)
        }
        // The vibration happens even when the view is detached, since it uses the application
        // context.
        showErrorFeedback()
    }

    /** A short vibration; it needs no attached view. */
    @Suppress("DEPRECATION")
    private fun showErrorFeedback() {
        (appContext.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(200L)
    }

    private fun showCheckoutDialog(phone: String, notFormattedPhone: String) {
        val phoneInputView = view!!.findViewById<PhoneInputView>(R.id.signInPhoneInputView)
        appContext.hideKeyboard(phoneInputView)
        // The dialog shows the formatted number, while the unformatted one is what gets sent on
        // confirm.
        val message = appContext.getString(R.string.sign_in_checkout_msg, phone)
        // Confirming the dialog sends the unformatted number to the host controller.
        dialogUtils.get().showDescriptionConfirmDialog(
            R.string.sign_in_checkout_title,
            message,
            R.string.cancel,
            R.string.sign_in_checkout_send,
            { forwardPhone(notFormattedPhone) }
        )
    }

    private fun validatePhone(phone: String, notFormattedPhone: String, validNumber: Boolean) {
        // Emptiness is checked first, so "" shows the empty error even though its validity flag is
        // false. A non-empty invalid "123" shows the incorrect error and vibrates, and a valid
        // number opens the dialog.
        when {
            phone.isEmpty() -> showEmptyPhoneError()
            validNumber -> showCheckoutDialog(phone, notFormattedPhone)
            else -> showIncorrectPhoneError()
        }
    }

    /**
     * The cast is not a safe cast, so the target must be an AuthView; PhoneSignInController sets
     * itself as the target before attaching this child.
     */
    private fun forwardPhone(phone: String) {
        (targetController as AuthView).showPhone(phone)
    }
}
