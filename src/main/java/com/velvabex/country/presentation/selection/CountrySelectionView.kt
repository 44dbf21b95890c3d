/*
 * View contract the country selection screen implements to show either a single country, which may
 * be null, or a list of countries.
 */
package com.velvabex.country.presentation.selection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.country.domain.model.Country

interface CountrySelectionView : ViewContract {

    /**
     * Shows one country
     */
    fun showCountry(country: Country?)

    /**
     * Shows many countries
     */
    fun showCountries(countries: List<Country>)
}
