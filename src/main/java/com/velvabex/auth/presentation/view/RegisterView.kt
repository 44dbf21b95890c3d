/*
 * Presenter contract over a WelcomeView that shows or hides a register form, prefills phone,
 * username and country code, and shows failures as strings.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface RegisterView : MvpPresenter<WelcomeView> {

    fun showRegisterForm()

    fun showRegisterFields(phoneNumber: String, username: String, countryCode: String)

    fun showRegisterError(failure: String)

    fun hideRegisterForm()

}
