/*
 * A presenter that adds nothing of its own to BasePresenter for a BidderContentView.
 */
package com.velvabex.ads.presentation.impl

import com.velvabex.ads.ui.bidder.BidderContentView
import com.velvabex.ads.ui.bidder.BidderScreenView
import com.velvabex.base.presentation.view.mvp.BasePresenter

class AdsInfoPresenter : BasePresenter<BidderContentView>(), BidderScreenView
