/*
 * Combines Play Billing SkuDetails with the server's product entry into a DominimProduct. The sku,
 * formatted price and currency code come from billing, and the amount comes from the server
 * quantity.
 */
package com.velvabex.purchase.catalog

import com.android.billingclient.api.SkuDetails
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import com.velvabex.purchase.model.DominimProduct

class ProductMapper : SimpleMapper<Pair<SkuDetails, PurchaseProductApiModel>, DominimProduct>() {

    override fun map(from: Pair<SkuDetails, PurchaseProductApiModel>): DominimProduct {
        val skuDetails = from.first
        val apiModel = from.second
        // The pair's ids are not compared, so the caller's pairing decides which quantity goes
        // with which price.
        return DominimProduct(skuDetails.sku,
                skuDetails.price,
                skuDetails.priceCurrencyCode,
                apiModel.quantity)
    }
}
