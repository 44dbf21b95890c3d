/*
 * Presenter typed to CurrencyHistoryItemView that adds calls for empty, loading and refreshed
 * history.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyHistoryPresenterContract : MvpPresenter<CurrencyHistoryItemView> {
    fun showHistoryEmpty()

    fun showHistoryLoading()

    fun refreshHistory()
}
