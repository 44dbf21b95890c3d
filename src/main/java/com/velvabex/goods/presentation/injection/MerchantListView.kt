/*
 * Presenter contract that drives a PurchaseDetailView for one offer. It loads the offer, its
 * comments and its purchasers, adds comments, reports the offer or merchant, handles buying, and
 * opens chats.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.model.OfferViewModel

interface MerchantListView : MvpPresenter<PurchaseDetailView> {

    fun checkInvisible()

    fun addComment(offerId: String, text: String)

    fun openChat(merchant: MerchantViewModel)
    /**
     * Returns the URLs directly to the caller instead of pushing them to the view.
     */
    fun getImageUrls(offerEntity: OfferViewModel): List<String>

    fun isPurchasing(): Boolean
    fun buyMarket()
    fun loadComments(offerId: String)
    /**
     * edition is nullable, so callers may load an offer without one.
     */
    fun loadOffer(offerId: String, edition: Int?)

    fun reportMerchant(merchantId: String, comment: String)
    fun reportOffer(offerId: String, comment: String)
    fun loadPurchasers(offerId: String)
    fun buyOffer(offerEntity: OfferViewModel)
}
