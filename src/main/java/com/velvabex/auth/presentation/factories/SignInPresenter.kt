/*
 * Drives the phone sign-in screen. When a view attaches, it loads the country list once. It checks
 * the entered phone and sends the raw number to the sign-in use case. On success it opens
 * verification with the returned new-user flag and request id. All async work is added to the
 * inherited subscriptions. Failures are sorted first by exception type, then, for API errors, by
 * numeric code. The remaining CountryView callbacks only forward to view navigation and logging.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.usecase.PhoneSignIn
import com.velvabex.auth.presentation.view.CountryView
import com.velvabex.auth.presentation.view.RegistrationView
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.view.plusAssign
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.country.di.presenter.GetCountriesUseCase
import com.velvabex.country.domain.model.Country
import java.net.SocketTimeoutException

class SignInPresenter constructor(private val signInUseCase: PhoneSignIn,
                                  private val getCountriesUseCase: GetCountriesUseCase) : BasePresenter<RegistrationView>(), CountryView {

    /**
     * Set only once countries reach the view, so attaching a view before the first load succeeds
     * starts another load.
     */
    private var countriesLoaded: Boolean = false

    override fun attachView(view: RegistrationView) {
        super.attachView(view)
        if (!countriesLoaded) {
            // The callback captures the view parameter rather than the nullable view property, so
            // the list goes to the view attached in this call.
            subscriptions += getCountriesUseCase.executeLambdas({
                view.showCountries(it)
                countriesLoaded = true
            })
        }
    }

    override fun showPhoneCountry(phoneNumber: String, rawPhone: String, country: Country?) {
        // Whitespace-only input counts as blank and sends no request; only rawPhone goes to the
        // server, while phoneNumber is just passed on to the verification screen.
        if (rawPhone.isBlank()) {
            view?.showEmptyPhoneError()
        } else {
            view?.hidePhoneError()
            // Loading is switched on before subscribing, and both onSuccess and onFailure switch it off
            // again.
            applyLoading(true)
            subscriptions += signInUseCase.executeLambdas(PhoneSignIn.Params(rawPhone),
                    onSuccess = {
                        applyLoading(false)
                        view?.logCodeSent()
                        view?.openVerificationScreen(it.isNewUser, phoneNumber, rawPhone, it.requestId)
                    },
                    onFailure = {
                        applyLoading(false)
                        handleError(it)
                    })
        }
    }

    /**
     * Turning progress on also clears the phone error; turning it off leaves errors alone, so the
     * message chosen by handleError stays visible.
     */
    private fun applyLoading(loading: Boolean) {
        view?.setProgressVisible(loading)
        if (loading) {
            view?.hidePhoneError()
        }
    }

    override fun showCountrySelector() {
        view?.openPrivacyPolicyLink()
        view?.logPrivacyPolicy()
    }

    override fun hideCountrySelector() {
        view?.openTermsLink()
        view?.logTermsOfService()
    }

    override fun showCountry(country: Country?) {
        view?.openCountrySelection(country)
    }

    override fun setPhoneValid(phoneNumber: String, valid: Boolean) {
        when {
            // Emptiness is checked before validity, so an empty number shows the empty-phone error
            // even when valid is true.
            phoneNumber.isEmpty() -> view?.showEmptyPhoneError()
            valid -> view?.showPhoneConfirmDialog()
            else -> view?.showPhoneError()
        }
    }

    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException -> view?.showServerError()
            is ApiErrorException -> handleApiError(throwable)
            else -> view?.showSomethingWentWrongError()
        }
    }

    // Maps the server's error codes to view states
    private fun handleApiError(e: ApiErrorException) {
        // Any code not listed, including unexpected ones, is shown as a phone error rather than
        // the generic error.
        when (e.errorCode) {
            -2 -> view?.showNoConnectionError()
            7 -> view?.showSuspiciousActivityError()
            216 -> view?.showTooManyRequestsError()
            4 -> view?.showServerError()
            else -> view?.showPhoneError()
        }
    }
}
