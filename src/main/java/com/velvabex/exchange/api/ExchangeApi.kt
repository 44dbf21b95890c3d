/*
 * Declares the HTTP calls for the yearnim cost lookup and the cashout order flow: read one order,
 * sell an order against a card number, and page through orders.
 */
package com.velvabex.exchange.api

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.exchange.api.card.PanRequest
import com.velvabex.exchange.api.model.DominimCostApiModel
import com.velvabex.exchange.api.order.OrderResponse
import com.velvabex.exchange.api.order.OrdersResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoint definitions. Each reply comes wrapped in ApiResponse and is unwrapped by
 * ExchangeApiRepository.
 */
interface ExchangeApi {
    @GET("api/v2.0/yearnim/cost")
    fun fetchCost(): Single<ApiResponse<DominimCostApiModel>>

    @GET("api/v2.0/yearnim/cashout/{orderId}")
    fun fetchCashoutOrder(@Path("orderId") orderId: String): Single<ApiResponse<OrderResponse>>

    /**
     * The card number travels in the request body as PanRequest, and the reply has no payload, so
     * Unit is the wrapped type.
     */
    @POST("api/v2.0/yearnim/cashout/{orderId}/sell")
    fun sellCashout(@Path("orderId") orderId: String, @Body panRequest: PanRequest): Single<ApiResponse<Unit>>

    /**
     * Cursor and limit both go out as query parameters, and the cursor is a non-null String, so
     * every call sends a cursor value.
     */
    @GET("api/v2.0/yearnim/cashout_orders")
    fun fetchCashoutOrders(@Query("cursor") cursor: String, @Query("limit") limit: Int): Single<ApiResponse<OrdersResponse>>
}
