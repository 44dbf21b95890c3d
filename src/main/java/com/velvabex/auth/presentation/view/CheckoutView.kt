package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.ViewContract

interface CheckoutView: ViewContract {

    fun navigateBack()

    /**
     * country defaults to null, so callers may pass only the username.
     */
    fun navigateToUsernameCheckout(username: String, country: String? = null)

    /**
     * Accepts a null message.
     */
    fun showDialog(message: String?)

    fun dismissDialog()

    fun showLoadingDialog()

    fun showBackButton()

    fun showRetryButton()

    fun hideError()

    fun showCancel()

    fun showRecovery()

    fun showRegistration()

    fun showSuccess()

    fun hideLoginButton()

    fun showLoginButton()

    fun showTerms()

    fun setAgreementChecked(checked: Boolean)

    fun setVisible(visible: Boolean)

}
