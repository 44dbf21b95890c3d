package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.presentation.model.MerchantViewModel

/**
 * Presenter contract bound to PurchasesView, covering the merchant screen's offer actions.
 */
interface MerchantView : MvpPresenter<PurchasesView> {
    fun refresh()
    fun openLink(url: String)
    fun onCallClicked()
    fun openWebPage(title: String, url: String)
    fun onCloseClicked()
    fun share(name: String, description: String)
    /**
     * Reports playback position and total length for one offer's video.
     */
    fun onVideoProgress(offerId: String, position: Int, videoLength: Int)
    fun openOfferComments(offerId: String)
    fun onBuyClicked(offer: Offer)
    fun onOfferClicked(offer: Offer)
    fun onMerchantLoaded(merchant: MerchantViewModel)
    fun onShareOfferClicked(offer: Offer)
    fun onOfferVisible(position: Int, offerId: String)
    fun loadMore()
}
