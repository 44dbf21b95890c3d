/*
 * Contract for reading products and orders and for verifying subscription and one-off purchases,
 * each returned as a single-result Single.
 */
package com.velvabex.purchase.data.source

import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import io.reactivex.Single

interface PurchaseDataSource {

    fun getSubscriptionList(): Single<List<PurchaseProductApiModel>>

    fun getOrderById(productId: String): Single<PurchaseOrderApiModel>

    fun verifySubscription(orderId: String, token: String, subscriptionId: String): Single<PurchaseOrderApiModel>

    fun getProductList(): Single<List<PurchaseOrderApiModel>>

    /**
     * The token comes last here but second in verifySubscription, so arguments must be passed in
     * each method's own order.
     */
    fun verifyProduct(productId: String, transactionId: String, token: String): Single<PurchaseOrderApiModel>
}
