/*
 * Immutable order record whose type and status are plain Int fields, not enums.
 */
package com.velvabex.purchase.model

data class PurchaseOrder constructor(
        val id: String,
        val type: Int,
        val productId: String,
        val subscriptionId: String,
        val dominimCount: Int,
        val status: Int)
