/*
 * Presenter contract for a SignInScreen, adding calls to report an error, show the phone number
 * and show progress.
 */
package com.velvabex.phone.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface SignInView : MvpPresenter<SignInScreen> {
    fun showSignInError(message: String)
    fun showSignInPhone(phone: String)
    fun showSignInProgress()
}
