/*
 * Presenter contract driving GoogleAuthLoadingView; receives the account-ready callback.
 */
package com.velvabex.google.auth.presentation.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface GoogleAuthView : MvpPresenter<GoogleAuthLoadingView> {
    fun onAccountReady(msg: String?)
}
