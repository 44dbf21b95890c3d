/*
 * Holds one exchange order as plain values: identifiers, integer type and status codes, two Long
 * amounts, a hash, and creation and update timestamps kept as strings. equals and hashCode cover
 * all eight fields, so instances with the same values are equal and hash alike. toString prints
 * every field, and nothing here is parcelable or computed.
 */
package com.velvabex.exchange.domain.model

class DominimExchangeOrder(
        val orderId: String,
        val orderType: Int,
        val yearnimAmount: Long,
        val fiatAmount: Long,
        val hash: String,
        val status: Int,
        val createdAt: String,
        val updatedAt: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DominimExchangeOrder) return false

        if (orderId != other.orderId) return false
        if (orderType != other.orderType) return false
        if (yearnimAmount != other.yearnimAmount) return false
        if (fiatAmount != other.fiatAmount) return false
        if (hash != other.hash) return false
        if (status != other.status) return false
        if (createdAt != other.createdAt) return false
        return updatedAt == other.updatedAt
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        // Int fields are added directly, while Long and String fields contribute their hashCode.
        result = 31 * result + orderType
        result = 31 * result + yearnimAmount.hashCode()
        result = 31 * result + fiatAmount.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + status
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        return result
    }

    override fun toString(): String {
        return "DominimExchangeOrder(orderId=$orderId, orderType=$orderType, yearnimAmount=$yearnimAmount, " +
                "fiatAmount=$fiatAmount, hash=$hash, status=$status, createdAt=$createdAt, updatedAt=$updatedAt)"
    }

}
