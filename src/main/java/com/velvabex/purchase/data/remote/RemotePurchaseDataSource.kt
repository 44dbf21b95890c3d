/*
 * Implements the data source by handing every call straight to the API repository, with no
 * mapping, caching or error handling; each Single is the API's own.
 */
package com.velvabex.purchase.data.remote

import com.velvabex.purchase.api.PurchaseRepository
import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import com.velvabex.purchase.data.source.PurchaseDataSource
import io.reactivex.Single

class RemotePurchaseDataSource(private val purchaseApi: PurchaseRepository) : PurchaseDataSource {
    override fun getSubscriptionList(): Single<List<PurchaseProductApiModel>> = purchaseApi.getProducts()
    /**
     * Maps to the API's buySubscription with the product id, not to a lookup by order id.
     */
    override fun getOrderById(productId: String): Single<PurchaseOrderApiModel> = purchaseApi.buySubscription(productId)
    override fun verifySubscription(orderId: String, token: String, subscriptionId: String): Single<PurchaseOrderApiModel> = purchaseApi.updateOrder(orderId, token, subscriptionId)
    /**
     * Returns the API's order list, typed as order models rather than product models.
     */
    override fun getProductList(): Single<List<PurchaseOrderApiModel>> = purchaseApi.getOrders()
    override fun verifyProduct(productId: String, transactionId: String, token: String): Single<PurchaseOrderApiModel> = purchaseApi.buyInAppProduct(productId, transactionId, token)
}
