/*
 * View contract for showing a country code or reporting a code error.
 */
package com.velvabex.phone.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface PhoneInputHost : ViewContract {
    fun showCountryCode(countryCode: String)
    fun showCodeError()
}
