/*
 * Wraps an order list with a hasMore flag and a nullable cursor.
 */
package com.velvabex.exchange.data.entity

data class DominimOrdersEntity(
    val orders: List<DominimOrderEntity>,
    val hasMore: Boolean,
    val cursor: String?

)
