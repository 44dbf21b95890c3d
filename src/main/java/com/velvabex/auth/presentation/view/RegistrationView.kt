/*
 * View contract for phone entry. It reports phone, connection and server errors, lists and selects
 * countries, opens terms and privacy links with matching log calls, and moves on to verification.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.country.domain.model.Country

interface RegistrationView : ViewContract {

    /**
     * Both phoneNumber and rawPhone are passed along with the requestId, so the next screen gets
     * all three.
     */
    fun openVerificationScreen(isNewUser: Boolean, phoneNumber: String, rawPhone: String, requestId: String)

    fun showNoConnectionError()

    fun openTermsLink()

    fun showCountries(countries: List<Country>)

    fun openCountrySelection(country: Country?)

    fun showServerError()

    fun logTermsOfService()

    fun showPhoneConfirmDialog()

    fun showPhoneError()

    fun showSuspiciousActivityError()

    fun logCodeSent()

    fun showEmptyPhoneError()

    fun setProgressVisible(visible: Boolean)

    fun logPrivacyPolicy()

    fun openPrivacyPolicyLink()

    fun hidePhoneError()

    fun showSomethingWentWrongError()

    fun showTooManyRequestsError()

}
