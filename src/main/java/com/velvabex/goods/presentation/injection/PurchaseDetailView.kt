/*
 * View contract for the offer detail screen driven by MerchantListView's presenter. It shows the
 * offer with a purchased count, its comments and purchasers, and loading, empty and no-connection
 * states. It also shows report notes and purchase dialogs, and it can open a chat or set a map
 * location.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.model.OfferViewModel
import com.velvabex.offer.comments.presentation.model.OfferComment

interface PurchaseDetailView : ViewContract {
    fun showNoConnectError()
    fun showNothingFound()
    fun hideLoading()
    fun showReportInfo()
    fun showMerchantReportInfo()
    fun setPurchasersVisible(visible: Boolean)
    fun showLoading()
    fun setPurchasers(purchasers: List<Purchaser>)
    fun setCommentsEnabled(enabled: Boolean)
    fun setOwnerMode(ownerMode: Boolean)
    fun showPurchaseSuccess()
    fun hideDialog()
    fun openChat(chatId: String)
    /**
     * All three are nullable.
     */
    fun showOfferState(offerId: String?, purchaseEdition: Int?, showFullDescription: Boolean?)
    fun onPurchaseCompleted(purchase: Purchase, offerEntity: OfferViewModel)
    fun showPurchaseDialog()
    fun showOffer(offerEntity: OfferViewModel, purchasedCount: Int)
    fun setLocation(latitude: Double, longitude: Double)
    /**
     * commentsCount is passed alongside the list rather than taken from its size, and sendStatus
     * is an integer code.
     */
    fun showComments(comments: List<OfferComment>, commentsCount: Int, sendStatus: Int)
    fun onCommentAdded(commentEntity: OfferComment)
}
