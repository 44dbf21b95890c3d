/*
 * Pricing fields for an offer, with optional label, count bounds and step.
 */
package com.velvabex.goods.data.request2

class OfferPricingRequest(
    val price: Double,
    val weight: Double,
    val label: String?,
    val count: Int,
    val minCount: Int?,
    val maxCount: Int?,
    val step: Int?
)
