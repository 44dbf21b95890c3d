/*
 * Presenter contract for the delete-account action, bound to DeleteAccountView.
 */
package com.velvabex.blockeduser.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DeleteAccountPresenter : MvpPresenter<DeleteAccountView>{
    fun deleteAccount()
}
