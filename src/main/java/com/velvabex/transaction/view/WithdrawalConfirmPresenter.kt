/*
 * Actions the confirmation screen reports to its presenter: confirm or ignore.
 */
package com.velvabex.transaction.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface WithdrawalConfirmPresenter : MvpPresenter<WithdrawalConfirmView> {
    fun onIgnoreClicked()
    fun onConfirmClicked()
}
