package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.domain.model.Purchase

/**
 * View contract for a purchase screen; showMerchant also takes coordinates for a location.
 */
interface PurchaserBaseView : ViewContract
{

    fun close()

    fun showUsername(username: String)

    fun showCopied()

    fun showPurchase(purchase: Purchase)

    fun showMerchant(merchant: Merchant, global: Boolean, latitude: Double, longitude: Double)

    fun hideMerchant()
}
