package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.Purchase

/**
 * View contract for a purchase screen; updateMerchant also takes coordinates for a location.
 */
interface PurchaserBaseView : ViewContract
{

    fun saveReceiptAsImage()

    fun openChat(chatId: String)

    fun showCodeSent()

    fun bindPurchase(purchase: Purchase)

    fun updateMerchant(merchantPurchase: Merchant, isWeb: Boolean, lat: Double, lon: Double)

    fun showPdfNotAccessible()
}
