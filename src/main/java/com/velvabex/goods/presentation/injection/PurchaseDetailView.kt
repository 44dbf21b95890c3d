package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.offer.comments.presentation.model.OfferComment

/**
 * View contract for an offer detail screen with purchasers, comments, map and buy button.
 */
interface PurchaseDetailView : ViewContract {
    fun close()
    fun showError()
    fun hideProgress()
    fun showBuyButton()
    fun hideBuyButton()
    fun setPurchasersVisible(visible: Boolean)
    fun showProgress()
    fun showPurchasers(purchasers: List<Purchaser>)
    fun setCommentsVisible(visible: Boolean)
    fun setMapVisible(visible: Boolean)
    fun showPurchaseSuccess()
    fun showPurchaseError()
    fun showImage(imageUrl: String)
    /**
     * Both count and visible are nullable.
     */
    fun showTitle(title: String, count: Int?, visible: Boolean?)
    fun openPurchase(purchaser: Purchase, offer: OfferViewModel)
    fun clearCommentInput()
    fun showOffer(offer: OfferViewModel, position: Int)
    fun showLocation(latitude: Double, longitude: Double)
    fun showComments(comments: List<OfferComment>, commentsCount: Int, initialPosition: Int)
    /**
     * Adds a single comment without passing the whole list to showComments again.
     */
    fun addComment(comment: OfferComment)
}
