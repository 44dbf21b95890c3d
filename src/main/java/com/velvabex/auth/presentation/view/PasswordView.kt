/*
 * Presenter contract over a CheckoutView for a password form, its errors and plain messages.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface PasswordView : MvpPresenter<CheckoutView> {

    fun showPasswordForm()

    fun showPasswordError(error: String)

    fun showMessage(message: String)

}
