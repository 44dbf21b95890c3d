/*
 * Immutable value with a product id, a price string, a currency code and a bonus count.
 */
package com.velvabex.purchase.model

data class DominimProduct(
        val productId: String,
        val cost: String,
        val currencyCode: String,
        val countBonusDominim: Int)
