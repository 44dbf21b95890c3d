/*
 * Presenter typed to CurrencyRateItemView with one extra call, showLimitItem.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyLimitItemPresenterContract : MvpPresenter<CurrencyRateItemView> {

    fun showLimitItem()

}
