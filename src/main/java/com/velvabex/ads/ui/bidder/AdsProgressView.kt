/*
 * Presenter contract over a BannerView that also takes a loading flag.
 */
package com.velvabex.ads.ui.bidder

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface AdsProgressView : MvpPresenter<BannerView> {

    fun setLoading(loading: Boolean)

}
