/*
 * Gives callers plain payloads instead of ApiResponse envelopes: each method builds the Retrofit
 * Single from ExchangeApi and passes it through NetworkResponseHandler.
 */
package com.velvabex.exchange.api

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.exchange.api.card.PanRequest
import com.velvabex.exchange.api.model.DominimCostApiModel
import com.velvabex.exchange.api.order.OrderResponse
import com.velvabex.exchange.api.order.OrdersResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Both collaborators are injected and the class keeps no state of its own, so its methods can be
 * called in any order.
 */
class ExchangeApiRepository(
        private val exchangeService: ExchangeApi,
        private val apiRequestWrapper: NetworkResponseHandler) {

    fun fetchCost(): Single<DominimCostApiModel> = apiRequestWrapper.toSingle(exchangeService.fetchCost())

    fun fetchCashoutOrder(orderId: String): Single<OrderResponse> = apiRequestWrapper.toSingle(exchangeService.fetchCashoutOrder(orderId))

    /**
     * The raw card number is wrapped into PanRequest here, and the empty reply is turned into a
     * Completable through toCompletable instead of a Single.
     */
    fun sellCashout(orderId: String, cardPan: String): Completable = apiRequestWrapper.toCompletable(exchangeService.sellCashout(orderId, PanRequest(cardPan)))

    fun fetchCashoutOrders(cursor: String, limit: Int): Single<OrdersResponse> = apiRequestWrapper.toSingle(exchangeService.fetchCashoutOrders(cursor, limit))
}
