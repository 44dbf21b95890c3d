/*
 * Declares the Retrofit HTTP endpoints for purchases, each returning an RxJava Single of an
 * ApiResponse wrapper that PurchaseRepositoryImpl unwraps. Request classes are serialized as
 * bodies, and the paths have no leading slash, so they resolve against the Retrofit base URL.
 */
package com.velvabex.purchase.api

import com.velvabex.base.data.network.ApiResponse
import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.request.BuyDominimRequest
import com.velvabex.purchase.request.CreateOrderRequest
import com.velvabex.purchase.request.UpdateOrderRequest
import com.velvabex.purchase.response.CreateOrderResponse
import com.velvabex.purchase.response.GetOrdersResponse
import com.velvabex.purchase.response.GetProductsResponse
import com.velvabex.purchase.response.UpdateOrderResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PurchaseService {

    @GET("api/v2.0/yearnim/buy/inapp/products")
    fun getProducts(): Single<ApiResponse<GetProductsResponse>>

    @POST("api/v2.0/yearnim/buy/subscription")
    fun buySubscription(@Body request: CreateOrderRequest): Single<ApiResponse<CreateOrderResponse>>

    /**
     * orderId fills the {orderId} path segment; the subscription id and token travel in the PUT
     * body.
     */
    @PUT("api/v2.0/yearnim/order/{orderId}")
    fun updateOrder(@Path("orderId") orderId: String, @Body request: UpdateOrderRequest): Single<ApiResponse<UpdateOrderResponse>>

    /**
     * The defaults let callers omit paging; Retrofit leaves a null cursor out of the query string,
     * giving the first page.
     */
    @GET("api/v2.0/yearnim/orders")
    fun getOrders(@Query("limit") limit: Int = 20,
                  @Query("orderType") orderType: Int = 4,
                  @Query("cursor") cursor: String? = null): Single<ApiResponse<GetOrdersResponse>>

    /**
     * Unlike the subscription POST, the ApiResponse payload here is the order itself rather than a
     * response wrapper.
     */
    @POST("api/v2.0/yearnim/buy/inapp")
    fun buyInApp(@Body request: BuyDominimRequest): Single<ApiResponse<PurchaseOrderApiModel>>
}
