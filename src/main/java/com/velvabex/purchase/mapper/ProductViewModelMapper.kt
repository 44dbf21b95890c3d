/*
 * Turns a `DominimProduct` into the `DominimPurchaseModel` shown in the product list. It copies
 * the ID and bonus count, cleans the price string with `clearPrice`, and picks a display symbol
 * for the currency code. Every mapped item starts unselected.
 */
package com.velvabex.purchase.mapper

import com.velvabex.base.util2.clearPrice
import com.velvabex.base.converter.SimpleMapper
import com.velvabex.purchase.model.DominimProduct
import com.velvabex.purchase.model2.DominimPurchaseModel
import java.util.Currency

class ProductViewModelMapper : SimpleMapper<DominimProduct, DominimPurchaseModel>() {
  override fun map(from: DominimProduct): DominimPurchaseModel {
    return DominimPurchaseModel(
        productId = from.productId,
        cost = from.cost.clearPrice(),
        currencySymbol = getCurrencySymbol(from.currencyCode),
        count = from.countBonusDominim,
        selected = false
    )
  }

  // Multi-character symbols are replaced by the currency code itself
  private fun getCurrencySymbol(code: String): String {
    // `Currency.getInstance` throws `IllegalArgumentException` for a code that is not ISO 4217, so
    // one bad `currencyCode` makes the whole mapping fail.
    val currency = Currency.getInstance(code)
    val symbol = currency.symbol
    // `currency.symbol` is localised to the default locale. For "USD" a US locale gives "$", which
    // is kept, while a locale that yields "US$" falls back to "USD".
    return if (symbol.length > 1) code else symbol
  }
}
