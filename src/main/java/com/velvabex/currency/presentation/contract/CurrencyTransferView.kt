/*
 * Presenter typed to CurrencyWalletView that shows or hides a transfer form.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyTransferView : MvpPresenter<CurrencyWalletView> {
    fun showTransferForm()
    fun hideTransferForm()
}
