package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.PhotoItem
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.state.MerchantViewState

/**
 * View contract for the merchant screen; render takes a whole MerchantViewState at once.
 */
interface PurchasesView : ViewContract {

    fun hideProgress()

    fun render(state: MerchantViewState)

    fun showMerchantInfo(name: String, logo: String, description: String, phone: String, link: String)

    fun showPurchase(offer: Purchase)

    fun showEmptyOffers()

    fun hideEmptyOffers()

    fun showPhotos(photos: List<PhotoItem>)

    fun hidePhotos()

    fun scrollToOffer(identifier: String)

    /**
     * videoLength is a Long here, while MerchantView.onVideoProgress passes it as Int.
     */
    fun playOfferVideo(offer: Offer, videoLength: Long, global: Boolean)

    fun openUserProfile(userId: String)

    fun showError()

    fun showMerchant(merchant: MerchantViewModel, position: Int)

    fun showNoConnection()

    fun showProgress()

    fun close()

    /**
     * Redraws a single offer, identified by both its list position and its id.
     */
    fun updateOffer(position: Int, offerId: String)

    fun openComments(entityId: String, offerId: String)

    fun setLoading(loading: Boolean)
}
