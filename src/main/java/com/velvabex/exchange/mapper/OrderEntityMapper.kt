/*
 * Converts a DominimOrderApiModel into a DominimOrderEntity; OrdersEntityMapper passes it the
 * whole orders list of a page.
 */
package com.velvabex.exchange.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.exchange.api.model.DominimOrderApiModel
import com.velvabex.exchange.data.entity.DominimOrderEntity

class OrderEntityMapper : SimpleMapper<DominimOrderApiModel, DominimOrderEntity>() {
    override fun map(from: DominimOrderApiModel): DominimOrderEntity {
        // Positional arguments follow the entity's order; createdAt and updatedAt go through
        // DateFormatter.parseIsoToMillis to become Longs, while payUrl is passed through, null
        // included.
        return DominimOrderEntity(
            from.orderId,
            from.costAmount,
            from.taxAmount,
            from.status,
            DateFormatter.parseIsoToMillis(from.createdAt),
            DateFormatter.parseIsoToMillis(from.updatedAt),
            from.payUrl
        )
    }
}
