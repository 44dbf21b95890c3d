/*
 * Presenter contract over AdsView that reports a bidder, a bidder with a message, or a bidder
 * failure carrying a message and an AdStatus.
 */
package com.velvabex.ads.ui.bidder

import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.ads.model.AdStatus
import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface BidderView : MvpPresenter<AdsView> {

    fun showBidder(bidder: AdsBidder)

    fun showBidderMessage(bidder: AdsBidder, message: String)

    fun showBidderFailure(bidder: AdsBidder, message: String, status: AdStatus)

}
