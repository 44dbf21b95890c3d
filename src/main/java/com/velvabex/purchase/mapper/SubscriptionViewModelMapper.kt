/*
 * Converts a `DominimSubscription` into the `SubscriptionModel` used by the subscription list. It
 * copies the ID and bonus count and cleans the price with `clearPrice`. A one-character currency
 * symbol is kept, otherwise the ISO code is shown. The mapper holds no state, so one instance can
 * map any number of lists.
 */
package com.velvabex.purchase.mapper

import com.velvabex.base.util2.clearPrice
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.purchase.model.DominimSubscription
import com.velvabex.purchase.model2.SubscriptionModel
import java.util.Currency

class SubscriptionViewModelMapper : SimpleMapper<DominimSubscription, SubscriptionModel>() {

    override fun map(from: DominimSubscription): SubscriptionModel {
        // recommended (shown as subscribed) mirrors isActive from the source.
        return SubscriptionModel(
                productId = from.productId,
                cost = from.cost.clearPrice(),
                currencySymbol = getCurrencySymbol(from.currencyCode),
                count = from.countBonusDominim,
                recommended = from.isActive
        )
    }


    // Multi-character symbols are replaced by the currency code itself
    private fun getCurrencySymbol(code: String): String {
        // An unknown currency code makes `Currency.getInstance` throw, and that aborts the mapping
        // of this item.
        val currency = Currency.getInstance(code)
        val symbol = currency.symbol
        // The result depends on the device locale, so the same code can show as a symbol on one
        // device and as letters on another.
        return if (symbol.length > 1) code else symbol
    }
}
