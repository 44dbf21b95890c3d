/*
 * Callback through which a selected Country is handed to its listener.
 */
package com.velvabex.country.presentation

import com.velvabex.country.domain.model.Country

interface CountrySelectionListener {

    fun onCountrySelected(country: Country)
}
