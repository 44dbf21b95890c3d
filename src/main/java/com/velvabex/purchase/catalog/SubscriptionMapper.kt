/*
 * Builds a DominimSubscription from a pair of SkuDetails and a server product. It takes the sku,
 * price and currency code from billing and the bonus count from the server quantity.
 */
package com.velvabex.purchase.catalog

import com.android.billingclient.api.SkuDetails
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import com.velvabex.purchase.model.DominimSubscription

class SubscriptionMapper : SimpleMapper<Pair<SkuDetails, PurchaseProductApiModel>, DominimSubscription>() {

    /**
     * Named arguments bind by parameter name, so reordering the constructor cannot misplace
     * values; the sku is never checked against the server productId.
     */
    override fun map(from: Pair<SkuDetails, PurchaseProductApiModel>): DominimSubscription {
        val skuDetails = from.first
        val apiModel = from.second
        // The second and the last constructor parameters keep their defaults
        return DominimSubscription(productId = skuDetails.sku,
                cost = skuDetails.price,
                currencyCode = skuDetails.priceCurrencyCode,
                countBonusDominim = apiModel.quantity)
    }
}
