/*
 * View contract for the sign-in screen, covering welcome and loading toggles, error display and
 * closing the screen.
 */
package com.velvabex.phone.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface SignInScreen : ViewContract {
    fun showWelcome()
    fun hideWelcome()
    fun showLoading()
    fun hideLoading()
    fun showScreenError(message: String?)
    fun finishScreen()
}
