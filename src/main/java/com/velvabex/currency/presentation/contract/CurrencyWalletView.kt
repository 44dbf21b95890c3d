/*
 * View contract for a wallet: empty and loaded states, clearing, and a position to show.
 */
package com.velvabex.currency.presentation.contract

import com.velvabex.base.presentation.view.ViewContract

interface CurrencyWalletView : ViewContract {
    fun showWalletEmpty()

    fun showWalletLoaded()

    fun clearWallet()

    fun showWalletPosition(position: Int)
}
