/*
 * Wallet screen contract: close the screen, show the empty or loading state, or render a
 * transaction from a WalletState.
 */
package com.velvabex.wallet.view

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.wallet.viewmodel.WalletState

interface WalletView : ViewContract {
    fun onClose()
    fun showEmpty()
    fun showLoading()
    fun showTransaction(state: WalletState)
}
