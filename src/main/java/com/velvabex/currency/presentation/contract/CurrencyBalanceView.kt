/*
 * View contract with one call showing a balance change for an Int currency and a status text.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyBalanceView : ViewContract {
    fun showBalanceChange(currency: Int, status: String)
}
