/*
 * Presenter typed to CurrencyExchangeView, adding nothing beyond MvpPresenter.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyDetailPresenterContract : MvpPresenter<CurrencyExchangeView> {
}
