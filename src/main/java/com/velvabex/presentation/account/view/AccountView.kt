package com.velvabex.presentation.account.view

import com.velvabex.base.presentation.view.ViewContract

/**
 * Contract between presenter [AccountContract] and [AccountView] a view.
 */
interface AccountView : ViewContract {

    fun showDefaultError()

    fun showOfflineError()

    fun showKeyError()

    fun showAccountExistsError()

    /**
     * True when setup begins, false once an error ends it.
     */
    fun showLoading(show: Boolean)

    fun showSyncSelfError()
}
