/*
 * View contract with one call showing a withdrawal status text.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyWithdrawView : ViewContract {
    fun showWithdrawStatus(status: String)
}
