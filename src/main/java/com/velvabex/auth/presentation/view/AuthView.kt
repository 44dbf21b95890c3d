/*
 * Presenter contract over a CodeView that adds confirmation and retry display calls.
 */
package com.velvabex.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface AuthView : MvpPresenter<CodeView> {

    fun showConfirmation()

    fun showRetry()

}
