/*
 * Presenter typed to CurrencyTransactionView, adding nothing beyond MvpPresenter.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyTransactionItemPresenterContract : MvpPresenter<CurrencyTransactionView> {
}
