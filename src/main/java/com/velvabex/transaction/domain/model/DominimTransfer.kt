/*
 * Holds one transfer record; only taxAmount is readable outside the class, the other fields stay
 * private.
 */
package com.velvabex.transaction.domain.model

import java.util.Date

data class DominimTransfer(
        private val orderId: String,
        private val recipientId: String,
        private val dominimAmount: Long,
        val taxAmount: Long,
        private val createdAt: Date,
        private val updatedAt: Date?
)
