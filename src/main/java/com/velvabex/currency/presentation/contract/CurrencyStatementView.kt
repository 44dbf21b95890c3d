/*
 * View contract for a statement: a list of CashoutOrderItemViewModel entries, a single item with
 * an Int status, an empty state and a range.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.currency.presentation.view.model.CashoutOrderItemViewModel

interface CurrencyStatementView : ViewContract {
    fun showStatementList(title: List<CashoutOrderItemViewModel>)

    fun showStatementItem(title: String, status: Int)

    fun showStatementEmpty()

    /**
     * max is nullable while min is not, so a range may arrive without a max.
     */
    fun showStatementRange(min: String, max: String?)
}
