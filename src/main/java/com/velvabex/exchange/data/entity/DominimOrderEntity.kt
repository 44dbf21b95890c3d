/*
 * Holds one order with Long timestamps; payUrl may be null.
 */
package com.velvabex.exchange.data.entity

data class DominimOrderEntity(
    val orderId: String,
    val costAmount: Long,
    val taxAmount: Long,
    val status: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val payUrl: String?
)
