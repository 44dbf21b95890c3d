/*
 * Presenter for CurrencyDominimView with one extra call, showDominimCost.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyDominimPresenterContract : MvpPresenter<CurrencyDominimView> {
    fun showDominimCost()
}
