/*
 * Converts a GetDominimOrdersApiModel into a DominimOrdersEntity by handing the orders list to the
 * injected OrderEntityMapper and copying hasMore and cursor unchanged.
 */
package com.velvabex.exchange.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.exchange.api.model.GetDominimOrdersApiModel
import com.velvabex.exchange.data.entity.DominimOrdersEntity

class OrdersEntityMapper(private val orderEntityMapper: OrderEntityMapper) :
    SimpleMapper<GetDominimOrdersApiModel, DominimOrdersEntity>() {

    override fun map(from: GetDominimOrdersApiModel): DominimOrdersEntity {
        return DominimOrdersEntity(
            orderEntityMapper.map(from.orders),
            from.hasMore,
            from.cursor
        )

    }
}
