package com.velvabex.presentation.account.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

/**
 * Contract between [AccountView] and [AccountContract] as a presenter.
 */
interface AccountContract : MvpPresenter<AccountView> {

    /**
     * Starts account setup; results come back only through AccountView callbacks.
     */
    fun checkBlockchainAccount()

}
