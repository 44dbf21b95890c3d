/*
 * Holds a transfer record whose updatedAt, unlike createdAt, may be null.
 */
package com.velvabex.exchange.data.entity

data class DominimTransferEntity(
    val orderId: String,
    val recipientId: String,
    val dominimAmount: Long,
    val taxAmount: Long,
    val createdAt: Long,
    val updatedAt: Long?
)
