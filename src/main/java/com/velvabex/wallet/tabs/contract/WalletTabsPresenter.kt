/*
 * Presenter contract for the wallet tabs screen, adding a take-click handler to the base
 * presenter.
 */
package com.velvabex.wallet.tabs.contract

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface WalletTabsPresenter : MvpPresenter<WalletTabsView> {

    fun onTakeClick()
}
