/*
 * Screen contract that the Dominim presenter drives: it renders WalletState, shows dialogs and
 * menus, and opens the screens for ads, buying, top-up, cashout and sharing.
 */
package com.velvabex.wallet.view

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.wallet.viewmodel.WalletState

interface DominimView : ViewContract {
    fun openAdScreen(bidder: AdsBidder, claimDelay: Int)
    fun updateApprovedRequestsCount(approvedRequestsCount: Int)
    fun showWalletState(state: WalletState)
    /**
     * Receives the relinquish date as a ready String, so the view does no date formatting for this
     * dialog.
     */
    fun showRelinquishDateDialog(canBeRelinquishedAt: String)
    /**
     * dominimCost is nullable, so the opened screen must cope with an unknown cost while still
     * receiving the limit.
     */
    fun openBuyDominimOnNimsScreen(dominimCost: DominimCost?, limit: Int)
    fun openCurrencySelectionScreen(limit: Int)
    fun showRelinquishConfirmDialog(templeId: String)
    /**
     * selfNickname may also be null.
     */
    fun shareInviteLink(selfNickname: String?)
    fun openTopUpScreen()
    fun openUnverifiedScreen(benefitType: Int)
    fun openSingleGdprScreen(ruleId: Int)
    fun showDominimTransfer()
    fun openCashoutScreen()

    fun openCashoutLockedScreen()
    /**
     * Takes a callback that is handed a UniversalPopupMenu, so the caller fills in the menu's
     * content while the view shows it.
     */
    fun showActionMenu(popupMenu: (UniversalPopupMenu) -> Unit)
    /**
     * Takes the exchange flag and the approved request count, followed by the flags c and t.
     */
    fun buildActionMenu(canExchange: Boolean, approvedRequestCount: Int, c: Boolean, t: Boolean)
    fun showTopUpUnavailableDialog()
    fun openCosmosTab()
}
