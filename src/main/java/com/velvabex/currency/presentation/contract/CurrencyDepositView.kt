/*
 * View contract with one call showing a numbered deposit step.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyDepositView : ViewContract {
    fun showDepositStep(step: Int)
}
