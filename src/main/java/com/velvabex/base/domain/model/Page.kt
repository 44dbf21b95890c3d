package com.velvabex.base.domain.model

/**
 * One page of results with its Cursor, a hasMore flag and optional count and total. equals,
 * hashCode and toString are written by hand, and all three use the same five fields.
 */
class Page<M>(
    val models: List<M>,
    val cursor: Cursor,
    val hasMore: Boolean,
    val count: Int? = null,
    val total: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Page<*>) return false

        // models is compared with List equality, element by element in order.
        if (models != other.models) return false
        if (cursor != other.cursor) return false
        if (hasMore != other.hasMore) return false
        if (count != other.count) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined with multiplier 31, hasMore counts as 1 or 0 and a null count or
        // total as 0, which keeps equal Pages hashing the same.
        var result = models.hashCode()
        result = 31 * result + cursor.hashCode()
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Page(models=$models, cursor=$cursor, hasMore=$hasMore, count=$count, total=$total)"
    }
}
