/*
 * View contract that receives the country list together with an optional selected entry, which
 * pairs a Country with a string.
 */
package com.velvabex.phone.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.country.domain.model.Country

interface CountryListView : ViewContract {
    fun showCountries(countries: List<Country>, selectedCountry: Pair<Country, String>?)
}
