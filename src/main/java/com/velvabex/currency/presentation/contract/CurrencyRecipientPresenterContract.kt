/*
 * Presenter typed to CurrencyTopUpView with one extra call, showRecipientSelection.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyRecipientPresenterContract : MvpPresenter<CurrencyTopUpView> {

    fun showRecipientSelection()
}
