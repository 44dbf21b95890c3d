/*
 * Holds one page of DominimOrder items with an optional cursor string and a hasMore flag. equals
 * and hashCode compare all three fields, with the list compared element by element in order.
 */
package com.velvabex.exchange.domain.model

class DominimOrdersBatch(
        val cursor: String?,
        val hasMore: Boolean,
        val orders: List<DominimOrder>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DominimOrdersBatch) return false

        if (cursor != other.cursor) return false
        if (hasMore != other.hasMore) return false
        return orders == other.orders
    }

    override fun hashCode(): Int {
        var result = cursor?.hashCode() ?: 0
        // hasMore adds 1 to the hash when true and 0 when false.
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + orders.hashCode()
        return result
    }

    override fun toString(): String {
        return "DominimOrdersBatch(cursor=$cursor, hasMore=$hasMore, orders=$orders)"
    }
}
