/*
 * Presenter for CurrencyAccountView that shows or hides the account form and shows an account
 * name.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyAccountPresenterContract : MvpPresenter<CurrencyAccountView> {
    fun showAccountForm()

    fun hideAccountForm()

    fun showAccountName(name: String)
}
