/*
 * Presenter typed to CurrencyStatementView that shows a CashoutOrderItemViewModel, an empty or
 * hidden state and a status text.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.currency.presentation.view.model.CashoutOrderItemViewModel

interface CurrencySwapView : MvpPresenter<CurrencyStatementView> {
    fun showSwapModel(model: CashoutOrderItemViewModel)

    fun showSwapEmpty()

    fun hideSwap()

    fun showSwapStatus(status: String)
}
