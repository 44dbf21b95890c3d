/*
 * Presenter contract over a RegistrationView for country and phone display. Its Country arguments
 * are nullable, so callers may pass no country.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.country.domain.model.Country

interface CountryView : MvpPresenter<RegistrationView> {

    fun showPhoneCountry(phoneNumber: String, countryCode: String, country: Country?)

    fun showCountry(country: Country?)

    fun showCountrySelector()

    fun hideCountrySelector()

    fun setPhoneValid(phoneNumber: String, valid: Boolean)

}
