package com.velvabex.wallet.view

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.wallet.viewmodel.WalletState

interface DominimView : ViewContract {
    fun showBidder(bidder: AdsBidder, position: Int)
    fun showPosition(position: Int)
    fun showTransaction(state: WalletState)
    fun showMessage(s: String)
    /**
     * dominimCost may be null, so implementations must handle a missing cost.
     */
    fun showCost(dominimCost: DominimCost?, context: Int)
    fun showLimit(totalDominim: Int)
    fun showTitle(dominim: String)
    /**
     * amountDominims may also be null.
     */
    fun showAmount(amountDominims: String?)
    fun hideLoading()
    fun showCount(s: Int)
    fun showProgress(s: Int)
    fun showDominimTransfer()
    fun showContent()

    fun hideContent()
    /**
     * The caller gets the UniversalPopupMenu through the lambda to set it up.
     */
    fun showOverlay(popupMenu: (UniversalPopupMenu) -> Unit)
    fun setControls(b: Boolean, i: Int, c: Boolean, t: Boolean)
    fun showEmpty()
    fun showLoading()
}
