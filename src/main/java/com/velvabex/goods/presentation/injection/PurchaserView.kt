package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.Purchase

/**
 * Presenter contract for one purchase; createChat and several actions also take a flag.
 */
interface PurchaserView : MvpPresenter<PurchaserBaseView> {

    fun checkLocationPermission()
    fun loadPurchase(purchaseId: String)
    fun showMerchant(merchantPurchase: Merchant, showMap: Boolean)
    fun sendMessage(message: String, merchantId: String, displayName: String, isNewDialog: Boolean)
    fun createChat(purchase: Purchase, sendChat: Boolean)
}
