/*
 * Presenter typed to CurrencySendView that shows, refreshes, clears or hides a deposit form and
 * shows an address from a key.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyDepositPresenter : MvpPresenter<CurrencySendView> {
    fun showDepositForm()

    fun showDepositAddress(key: String)

    fun refreshDeposit()

    fun clearDeposit()

    fun hideDepositForm()
}
