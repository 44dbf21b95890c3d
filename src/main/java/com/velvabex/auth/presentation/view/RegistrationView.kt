package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.country.domain.model.Country

/**
 * Driven by CountryView, which is declared as MvpPresenter<RegistrationView>.
 */
interface RegistrationView : ViewContract {

    /**
     * All four arguments are non-null. Pass empty strings rather than null when a value is absent.
     */
    fun showRegistrationData(enabled: Boolean, username: String, countryCode: String, avatarUrl: String)

    fun hideLoadingState()

    fun showFormError()

    fun showCountries(countries: List<Country>)

    fun showSelectedCountry(country: Country?)

    fun showCountriesList()

    fun hideCountries()

    fun showCountryError()

    fun showPhoneError()

    fun showNoInternet()

    fun showCodeSent()

    fun showSmsSent()

    fun setButtonEnabled(enabled: Boolean)

    fun showPhoneInput()

    fun showEmptyState()

    fun showErrorDialog()

    fun hideErrorDialog()

    fun showAgeInput()

}
