/*
 * Holds cashout order details with Date timestamps and an amount stored in cents.
 */
package com.velvabex.exchange.domain.model

import java.util.Date

class DominimExchangeOrderDetails(
        val createdAt: Date,
        val updatedAt: Date,
        val orderId: String,
        val status: Int,
        private val amountCents: Int,
        val orderType: Int,
        val receiptId: String,
        hash: String
) {

    /**
     * Integer division truncates, so 12345 cents gives 123.
     */
    val amount: Int
        get() = amountCents / 100
}
