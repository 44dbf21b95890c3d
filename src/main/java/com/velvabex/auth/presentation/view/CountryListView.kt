/*
 * View contract to show countries or their loading state and to hide the picker.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface CountryListView: ViewContract {

    fun showCountries()

    fun showCountriesLoading()

    fun hideCountryPicker()

}
