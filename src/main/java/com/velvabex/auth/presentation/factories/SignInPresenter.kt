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
     * Set only when the countries result arrives, so attaching again before then starts another
     * request, while later attaches skip loading.
     */
    private var countriesLoaded: Boolean = false

    override fun attachView(view: RegistrationView) {
        super.attachView(view)
        if (!countriesLoaded) {
            // The callback uses the view passed to this attach, not whatever view the presenter
            // holds later.
            subscriptions += getCountriesUseCase.executeLambdas({
                view.showCountries(it)
                countriesLoaded = true
            })
        }
    }

    override fun showPhoneCountry(phoneNumber: String, rawPhone: String, country: Country?) {
        // A blank raw number never reaches the sign-in use case.
        if (rawPhone.isBlank()) {
            view?.showSmsSent()
        } else {
            view?.showErrorDialog()
            // Loading is switched on before subscribing, and both onSuccess and onFailure switch it off
            // again.
            applyLoading(true)
            subscriptions += signInUseCase.executeLambdas(PhoneSignIn.Params(rawPhone),
                    onSuccess = {
                        applyLoading(false)
                        view?.showCodeSent()
                        view?.showRegistrationData(it.isNewUser, phoneNumber, rawPhone, it.requestId)
                    },
                    onFailure = {
                        applyLoading(false)
                        handleError(it)
                    })
        }
    }

    private fun applyLoading(loading: Boolean) {
        view?.setButtonEnabled(loading)
        if (loading) {
            view?.showErrorDialog()
        }
    }

    override fun showCountrySelector() {
        view?.showEmptyState()
        view?.showPhoneInput()
    }

    override fun hideCountrySelector() {
        view?.showFormError()
        view?.hideCountries()
    }

    override fun showCountry(country: Country?) {
        view?.showSelectedCountry(country)
    }

    override fun setPhoneValid(phoneNumber: String, valid: Boolean) {
        when {
            // Emptiness is checked before validity, so an empty number never reaches the valid
            // branch.
            phoneNumber.isEmpty() -> view?.showSmsSent()
            valid -> view?.showCountryError()
            else -> view?.showPhoneError()
        }
    }

    private fun handleError(throwable: Throwable) {
        when (throwable) {
            is SocketTimeoutException -> view?.showCountriesList()
            is ApiErrorException -> handleApiError(throwable)
            else -> view?.hideErrorDialog()
        }
    }

    // Maps the server's error codes to view states
    private fun handleApiError(e: ApiErrorException) {
        when (e.errorCode) {
            -2 -> view?.hideLoadingState()
            7 -> view?.showNoInternet()
            216 -> view?.showAgeInput()
            4 -> view?.showCountriesList()
            else -> view?.showPhoneError()
        }
    }
}
