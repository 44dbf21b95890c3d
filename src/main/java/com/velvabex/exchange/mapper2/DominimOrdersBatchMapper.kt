/*
 * Converts a DominimOrdersEntity into a DominimOrdersBatch, keeping cursor and hasMore as they are
 * and converting the orders list through the injected DominimOrderMapper's mapList.
 */
package com.velvabex.exchange.mapper2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.domain.model.DominimOrdersBatch
import com.velvabex.exchange.data.entity.DominimOrdersEntity

class DominimOrdersBatchMapper(
    private val dominimOrderMapper: DominimOrderMapper
) : SimpleMapper<DominimOrdersEntity, DominimOrdersBatch>() {

    override fun map(from: DominimOrdersEntity): DominimOrdersBatch = from.run {
        DominimOrdersBatch(cursor, hasMore, dominimOrderMapper.mapList(orders))
    }
}
