/*
 * Actions the Dominim screen forwards to its presenter, covering top-up, transfer, buying,
 * temples, ads, sharing, cashout and refresh.
 */
package com.velvabex.wallet.view

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface DominimPresenter : MvpPresenter<DominimView> {
    fun onTopUpClicked()
    fun switchAccountAndTopUp()
    fun onTransferDominimClicked()
    fun takeEmission()
    fun prepareActionMenu()
    fun onRelinquishTempleClicked(templeId: String)
    fun relinquishTemple(templeId: String)
    fun openTemple(templeId: String)
    /**
     * force defaults to false, so callers may leave it out.
     */
    fun onBuyDominimClicked(force: Boolean = false)
    fun showAd()
    fun onShareCodeClicked()
    fun onCashoutClicked()
    fun refreshWallet()
}
