/*
 * View contract for an account list: a count, a position, list visibility, clearing and an empty
 * state.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyAccountView : ViewContract {

    fun showAccountCount(count: Int)

    fun showAccountPosition(currency: Int)

    fun showAccountList()

    fun hideAccountList()

    fun clearAccounts()

    fun showAccountEmpty()
}
