/*
 * Presenter contract over a UsernameView that adds a country code display.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CountryCodeView : MvpPresenter<UsernameView> {

    fun showCountryCode(countryCode: String)

}
