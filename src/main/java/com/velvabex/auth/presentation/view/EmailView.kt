/*
 * Presenter contract over a ProfileView that shows or hides an email form and its errors.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface EmailView : MvpPresenter<ProfileView> {

    fun showEmailError(error: String)

    fun showEmailForm()

    fun hideEmailForm()

}
