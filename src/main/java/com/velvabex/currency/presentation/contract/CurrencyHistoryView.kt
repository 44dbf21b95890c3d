/*
 * Presenter typed to CurrencyOfferView, adding one call that shows a titled history entry.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface CurrencyHistoryView : MvpPresenter<CurrencyOfferView> {
    fun showHistoryEntry(title: String, subtitle: String)
}
