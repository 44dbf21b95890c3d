/*
 * Presenter contract that drives a PurchasesView for a merchant screen. It pages offers, toggles
 * the grid, shares, reports, buys, opens chats, and handles menu clicks on the merchant or on a
 * single offer.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.presentation.model.MerchantViewModel

interface MerchantView : MvpPresenter<PurchasesView> {
    fun toggleGridView()
    fun onShareLink(shareLink: String)
    fun buyMarket()
    fun onReportOfferClick(offerId: String, offerName: String)
    fun onMerchantMenuClick()
    fun reportOffer(offerId: String, comment: String)
    fun onAction(action: String, result: Int, total: Int)
    fun reportMerchant(comment: String)
    fun buyOffer(offer: Offer)
    fun onOfferMenuClick(offer: Offer)
    fun openChat(merchant: MerchantViewModel)
    fun onOfferSelected(offer: Offer)
    fun onShareItem(itemType: Int, itemId: String)
    fun loadMoreOffers()
}
