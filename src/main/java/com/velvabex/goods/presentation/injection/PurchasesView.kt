/*
 * View contract driven by MerchantView's presenter. Besides rendering the whole state, it shows
 * the merchant, avatar photos and distance, a buy confirmation, and an action dialog with success
 * and error outcomes. It also shows report dialogs, shares, and navigates to chats, purchases or
 * the share screen.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.PhotoItem
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.state.MerchantViewState

/**
 * View contract for the merchant screen; renderViewState takes a whole MerchantViewState at once.
 */
interface PurchasesView : ViewContract {

    fun hideActionDialog()

    fun renderViewState(merchantViewState: MerchantViewState)

    /**
     * offerId and offerName may be null, while the merchant fields and shareId are always
     * required.
     */
    fun showMarketActionsDialog(merchantId: String, merchantName: String, offerId: String?, offerName: String?, shareId: String)

    fun openPurchase(purchase: Purchase)

    fun showActionDialogSuccess()

    fun showActionDialogError()

    fun showMerchantAvatar(photos: List<PhotoItem>)

    fun refreshMerchantDistance()

    fun shareMerchant(shareLink: String)

    /**
     * Receives the balance as a Long and the face check state together with the offer.
     */
    fun showBuyConfirmation(offer: Offer, balance: Long, faceVerified: Boolean)

    fun openChat(chatId: String)

    fun allowReport()

    fun showMerchant(merchant: MerchantViewModel, infinimCount: Int)

    fun showReportInfoDialog()

    fun showReportInfo()

    fun showActionDialog()

    fun openSharePostScreen(type: Int, itemId: String)

    fun reportOffer(offerId: String, offerName: String)

    fun setAccessGranted(accessGranted: Boolean)
}
