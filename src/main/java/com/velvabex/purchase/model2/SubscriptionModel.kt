/*
 * Plain data for one subscription option; recommended and selected default to false.
 */
package com.velvabex.purchase.model2

class SubscriptionModel(
    val productId: String,
    val cost: String,
    val currencySymbol: String,
    val count: Int,
    val recommended: Boolean = false,
    var selected: Boolean = false
)
