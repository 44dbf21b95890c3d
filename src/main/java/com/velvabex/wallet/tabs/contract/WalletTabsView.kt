/*
 * View contract the wallet tabs presenter drives: show balance, show error, hide loading.
 */
package com.velvabex.wallet.tabs.contract

import com.velvabex.base.presentation.view.ViewContract

interface WalletTabsView : ViewContract {

    fun showBalance()

    fun showError()

    fun hideLoading()
}
