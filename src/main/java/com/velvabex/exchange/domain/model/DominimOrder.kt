/*
 * Holds a purchase order with Long cost and tax amounts, a status from the nested
 * DominimOrderStatus enum, Date timestamps and an optional payment URL. equals and hashCode cover
 * all seven fields. A null payUrl counts as 0 in the hash and equals only another null.
 */
package com.velvabex.exchange.domain.model

import java.util.Date

class DominimOrder(
    val orderId: String,
    val costAmount: Long,
    val taxAmount: Long,
    val status: DominimOrderStatus,
    val createdAt: Date,
    val updatedAt: Date,
    val payUrl: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DominimOrder) return false

        if (orderId != other.orderId) return false
        if (costAmount != other.costAmount) return false
        if (taxAmount != other.taxAmount) return false
        // Enum constants are singletons, so this compares the status constants directly.
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        return payUrl == other.payUrl
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + costAmount.hashCode()
        result = 31 * result + taxAmount.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (payUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DominimOrder(orderId=$orderId, costAmount=$costAmount, taxAmount=$taxAmount, status=$status, " +
                "createdAt=$createdAt, updatedAt=$updatedAt, payUrl=$payUrl)"
    }

    /**
     * Has four values, produced from integer codes 1 through 4 by DominimOrderStatusMapper.
     */
    enum class DominimOrderStatus {
        NEW, PAID, COMPLETED, FAILED
    }
}
