/*
 * Presenter contract bound to BidderContentView that adds no methods of its own.
 */
package com.velvabex.ads.ui.bidder

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface BidderScreenView : MvpPresenter<BidderContentView>
