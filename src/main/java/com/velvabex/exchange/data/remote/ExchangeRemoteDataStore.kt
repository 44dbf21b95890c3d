/*
 * Remote layer over ExchangeApiRepository that ExchangeRepositoryImpl calls. Only the cost call is
 * transformed here, through CostEntityMapper into a DominimCostEntity. Order reads and the card
 * attach return the API's Single or Completable as they are. OrderEntityMapper and
 * OrdersEntityMapper arrive through the constructor but are not kept as fields.
 */
package com.velvabex.exchange.data.remote

import com.velvabex.exchange.api.ExchangeApiRepository
import com.velvabex.exchange.api.order.OrderResponse
import com.velvabex.exchange.api.order.OrdersResponse
import com.velvabex.exchange.data.entity.DominimCostEntity
import com.velvabex.exchange.mapper.CostEntityMapper
import com.velvabex.exchange.mapper.OrderEntityMapper
import com.velvabex.exchange.mapper.OrdersEntityMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ExchangeRemoteDataStore @Inject constructor(
        private val exchangeApi: ExchangeApiRepository,
        orderEntityMapper: OrderEntityMapper,
        ordersEntityMapper: OrdersEntityMapper,
        private val dominimCostEntityMapper: CostEntityMapper
) {

    fun getDominimCost(): Single<DominimCostEntity> {
        return exchangeApi.fetchCost().map { dominimCostEntityMapper.map(it) }
    }

    fun getOrder(orderId: String): Single<OrderResponse> {
        return exchangeApi.fetchCashoutOrder(orderId)
    }

    fun attachCard(orderId: String, cardPan: String): Completable {
        // Attaching a card is sent as the API's sellCashout call with the order id and card PAN,
        // and it signals only completion or error.
        return exchangeApi.sellCashout(orderId, cardPan)
    }

    fun getOrders(cursor: String, limit: Int): Single<OrdersResponse> {
        // Cursor and limit go to the API unchanged. GetExchangeOrdersUseCase sends an empty string
        // when its cursor has no next value.
        return exchangeApi.fetchCashoutOrders(cursor, limit)
    }
}
