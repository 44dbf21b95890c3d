/*
 * Plain data for one product row, with a mutable selection flag.
 */
package com.velvabex.purchase.model2

class DominimPurchaseModel(
    val productId: String,
    val cost: String,
    val currencySymbol: String,
    val count: Int,
    var selected: Boolean
)
