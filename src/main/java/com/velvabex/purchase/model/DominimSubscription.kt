/*
 * Subscription value. orderId and isActive are mutable and default to null and false.
 */
package com.velvabex.purchase.model

data class DominimSubscription(
        val productId: String,
        var orderId: String? = null,
        val cost: String,
        val currencyCode: String,
        val countBonusDominim: Int,
        var isActive: Boolean = false)
