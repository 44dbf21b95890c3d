/*
 * Converts a DominimOrderEntity into a DominimOrder. The raw status code becomes an enum through
 * the injected DominimOrderStatusMapper, and both timestamps are wrapped in Date.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.domain.model.DominimOrder
import com.velvabex.exchange.data.entity.DominimOrderEntity
import java.util.Date

class DominimOrderMapper(
    private val statusMapper: DominimOrderStatusMapper
) : SimpleMapper<DominimOrderEntity, DominimOrder>() {

    override fun map(from: DominimOrderEntity): DominimOrder = from.run {
        DominimOrder(
            orderId,
            costAmount,
            taxAmount,
            statusMapper.map(status),
            Date(createdAt),
            Date(updatedAt),
            payUrl
        )
    }
}
