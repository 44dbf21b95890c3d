/*
 * Presenter typed to CurrencyDetailView with progress show and hide, a currency refresh and an
 * error call.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyMainView : MvpPresenter<CurrencyDetailView> {
    fun showProgress()

    fun hideProgress()

    fun refreshCurrencies()

    fun showError()

}
