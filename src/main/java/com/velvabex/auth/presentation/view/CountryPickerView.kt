/*
 * Presenter contract over a CountryListView that can show the country picker.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CountryPickerView: MvpPresenter<CountryListView> {

    fun showCountryPicker()

}
