/*
 * Contract for the purchase backend: list products and orders, create subscription and in-app
 * orders, and update an order with a token, each returned as an RxJava Single.
 */
package com.velvabex.purchase.api

import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import io.reactivex.Single

interface PurchaseRepository {

    fun getProducts(): Single<List<PurchaseProductApiModel>>

    fun buySubscription(productId: String): Single<PurchaseOrderApiModel>

    fun updateOrder(orderId: String, token: String, subscriptionId: String): Single<PurchaseOrderApiModel>

    fun getOrders(): Single<List<PurchaseOrderApiModel>>

    fun buyInAppProduct(productId: String, transactionId: String, token: String): Single<PurchaseOrderApiModel>
}
