package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.model.OfferViewModel

/**
 * Presenter contract bound to PurchaseDetailView, covering one offer's detail, purchase and
 * comments.
 */
interface MerchantListView : MvpPresenter<PurchaseDetailView> {

    fun refresh()

    fun openLink(text: String, url: String)

    fun openMerchant(merchant: MerchantViewModel)
    fun getPhotoUrls(offer: OfferViewModel): List<String>

    fun isOwnOffer(): Boolean
    fun onBuyClicked()
    fun onDescriptionClicked(description: String)
    /**
     * position is nullable, so callers may open comments without one.
     */
    fun openComments(text: String, position: Int?)

    fun openProfile(userId: String, text: String)
    fun sendComment(userId: String, message: String)
    fun postComment(text: String)
    fun setOffer(offer: OfferViewModel)
}
