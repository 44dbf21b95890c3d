package com.velvabex.exchange.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.data.converter.map
import com.velvabex.exchange.api.model.OrdersApiModel
import com.velvabex.exchange.data.entity.DominimOrdersEntity

class OrdersEntityMapper(private val orderEntityMapper: OrderEntityMapper) :
    SimpleMapper<OrdersApiModel, DominimOrdersEntity>() {

    override fun map(from: OrdersApiModel): DominimOrdersEntity {
        return DominimOrdersEntity(
            orderEntityMapper.map(from.orders),
            from.hasMore,
            from.cursor
        )

    }
}
