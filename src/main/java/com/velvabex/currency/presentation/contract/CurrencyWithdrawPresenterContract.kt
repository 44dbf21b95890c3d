/*
 * Presenter typed to CurrencyWithdrawView, adding nothing beyond MvpPresenter.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyWithdrawPresenterContract : MvpPresenter<CurrencyWithdrawView> {
}
