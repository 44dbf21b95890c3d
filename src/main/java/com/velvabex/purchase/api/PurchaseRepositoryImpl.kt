/*
 * Implements PurchaseRepository over the Retrofit PurchaseService. Each method builds a request
 * object and passes the service's Single through NetworkResponseHandler.toSingle. Where the
 * payload is a wrapper response, it then maps that down to the order or product list callers need.
 * No state is kept between calls beyond the two injected collaborators.
 */
package com.velvabex.purchase.api

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import com.velvabex.purchase.request.BuyDominimRequest
import com.velvabex.purchase.request.CreateOrderRequest
import com.velvabex.purchase.request.UpdateOrderRequest
import io.reactivex.Single

class PurchaseRepositoryImpl(private val purchaseService: PurchaseService,
                             private val apiRequestWrapper: NetworkResponseHandler)
    : PurchaseRepository {

    companion object {
        /**
         * Used twice: as the storeId filter in getProducts and as the store id sent in
         * BuyDominimRequest, so listed products and in-app purchases carry the same store value.
         */
        private const val MARKET_STORE_ID = 2
    }

    override fun getProducts(): Single<List<PurchaseProductApiModel>> {
        return apiRequestWrapper.toSingle(purchaseService.getProducts())
                .map {
                    // A null products list becomes empty instead of failing; for products with
                    // storeId 1, 2 and 2, only the two with storeId 2 are emitted.
                    it.products.orEmpty().filter { product -> product.storeId == MARKET_STORE_ID }
                }
    }

    override fun buySubscription(productId: String): Single<PurchaseOrderApiModel> {
        return apiRequestWrapper.toSingle(purchaseService.buySubscription(CreateOrderRequest(productId)))
                .map { it.order }
    }

    override fun getOrders(): Single<List<PurchaseOrderApiModel>> {
        return apiRequestWrapper.toSingle(purchaseService.getOrders())
                .map { it.orders }
    }

    override fun updateOrder(orderId: String, token: String, subscriptionId: String): Single<PurchaseOrderApiModel> {
        return apiRequestWrapper.toSingle(purchaseService.updateOrder(orderId, UpdateOrderRequest(subscriptionId, token)))
                .map { it.order }
    }

    override fun buyInAppProduct(productId: String, transactionId: String, token: String): Single<PurchaseOrderApiModel> {
        // No map step: buyInApp's payload is already a PurchaseOrderApiModel, not a wrapper
        // response like the other calls return.
        return apiRequestWrapper.toSingle(purchaseService.buyInApp(BuyDominimRequest(MARKET_STORE_ID, productId, transactionId, token)))
    }
}
