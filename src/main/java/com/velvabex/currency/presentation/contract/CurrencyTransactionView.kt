/*
 * View contract for a transaction: a status text plus empty, loaded and error states.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyTransactionView : ViewContract {
    fun showTransactionStatus(status: String)

    fun showTransactionEmpty()

    fun showTransactionLoaded()

    fun showTransactionError()
}
