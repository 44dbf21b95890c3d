package com.velvabex.purchase.billing.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.velvabex.purchase.api.model.PurchaseOrderApiModel
import com.velvabex.purchase.api.model.PurchaseProductApiModel
import com.velvabex.purchase.billing.BillingRepository
import com.velvabex.purchase.catalog.ProductMapper
import com.velvabex.purchase.catalog.PurchaseOrderMapper
import com.velvabex.purchase.catalog.SubscriptionMapper
import com.velvabex.purchase.data.source.PurchaseDataSource
import com.velvabex.purchase.data.source.PurchaseMarker
import com.velvabex.purchase.result.PurchaseResult
import com.velvabex.purchase.domain.DomainPurchaseRepository
import com.velvabex.purchase.model.DominimProduct
import com.velvabex.purchase.model.DominimSubscription
import com.velvabex.purchase.model.PurchaseFlags
import com.velvabex.purchase.model.PurchaseOrder
import com.velvabex.purchase.domain.model.PurchaseStatus
import com.velvabex.purchase.model.PurchaseType
import h.a.b
import h.a.c0.g_2
import h.a.h_2
import h.a.u

class PurchaseRepository(
    private val billingCenter: BillingRepository,
    localDataStore: PurchaseMarker,
    private val remoteDataStore: PurchaseDataSource,
    private val dominimSubscriptionMapper: SubscriptionMapper,
    private val dominimProductMapper: ProductMapper,
    private val purchaseOrderMapper: PurchaseOrderMapper
) : DomainPurchaseRepository {

    /**
     * Server products are narrowed to subscriptions and paired with store details by productId.
     * They are then mapped and marked using the server's order list.
     */
    override fun getSubscriptions(): u<List<DominimSubscription>> {
        return remoteDataStore.getAllProducts()
            .f(SubscriptionFilter)
            .a { subscriptionList ->
                val productIdList = subscriptionList.map { it.productId }
                billingCenter.querySubscriptionDetails(productIdList)
                    .f { subscriptions ->
                        subscriptionList to subscriptions
                    }
            }
            .f(SubscriptionDetailsZipper)
            .f { dominimSubscriptionMapper.map(it) }
            // Marks each subscription with its pending order id or as active, based on the server orders
            .a { dominimLst ->
                remoteDataStore.getProductList()
                    .b(h.a.h0.a.b())
                    .f { order ->
                        order.forEach { item ->
                            val model = dominimLst.find { it.productId == item.productId }
                            // Statuses other than NEW and SUBSCRIBED leave the model unchanged.
                            // Orders for products not in the list find no model and are ignored.
                            // With several NEW orders for one product, the last one's orderId
                            // remains.
                            when (item.status) {
                                PurchaseStatus.NEW.code -> model?.orderId = item.orderId
                                PurchaseStatus.SUBSCRIBED.code -> model?.isActive = true
                            }
                        }
                        // The mapped list is updated in place and returned as the same instance.
                        dominimLst
                    }
            }
    }

    override fun getProductParams(productId: String): u<BillingFlowParams> {
        return billingCenter.subscriptionFlow(productId)
    }

    override fun getPurchaseParams(productId: String): u<BillingFlowParams> {
        return billingCenter.productFlow(productId)
    }

    /**
     * A new order is created on the server for this productId and mapped to the domain model.
     */
    override fun getPurchaseByProductId(productId: String): u<PurchaseOrder> {
        return remoteDataStore.createOrder(productId)
            .f { purchaseOrderMapper.map(it) }
    }

    override fun getPurchaseHistory(): u<List<DominimProduct>> {
        return remoteDataStore.getAllProducts()
            .f(ProductFilter)
            .a { subscriptionList ->
                val productIdList = subscriptionList.map { it.productId }
                billingCenter.queryProductDetails(productIdList)
                    .f { subscriptions ->
                        subscriptionList to subscriptions
                    }
            }
            .f(ProductDetailsZipper)
            .f { dominimProductMapper.map(it) }
    }

    override fun observePurchaseUpdates(): h_2<PurchaseResult> {
        return billingCenter.subscribeBillingResponse()
            .e(ResponseCodeMapper)
    }

    /**
     * Each store purchase whose orderId matches no server order's subscriptionId is sent for
     * verification and then consumed by its token.
     */
    override fun clearPurchases(): b {
        return billingCenter.subscribeProductPurchases()
            .c { purchaseList ->
                remoteDataStore.getProductList()
                    .b { productList ->
                        u.b(purchaseList)
                            .e(PurchaseListIdentity)
                            // Only purchases whose order id the server does not know yet
                            .a { purchase: Purchase ->
                                productList.none { product: PurchaseOrderApiModel ->
                                    product.subscriptionId == purchase.orderId
                                }
                            }
                            .c { purchase: Purchase ->
                                remoteDataStore.verifyProduct(purchase.sku, purchase.orderId,
                                    purchase.purchaseToken)
                                    .b {
                                        // Consumption runs only after the server accepts
                                        // verification of this purchase, and it uses the same
                                        // purchase token that was verified.
                                        cancelPurchase(purchase.purchaseToken)
                                    }
                            }
                    }
            }
    }

    /**
     * Each server order with status NEW and a store purchase of the same sku is verified, then
     * acknowledged if needed.
     */
    override fun consumePurchases(): b {
        return billingCenter.subscribeSubscriptionPurchases()
            .c { purchaseList ->
                remoteDataStore.getProductList()
                    .e(OrderListIdentity)
                    .e { order ->
                        order to purchaseList.find { purchase -> purchase.sku == order.productId }
                    }
                    .a(NewOrderPurchaseFilter)
                    .c { (order, purchase) ->
                        remoteDataStore.verifySubscription(order.orderId, purchase?.purchaseToken ?: "",
                            purchase?.orderId ?: "")
                            .b {
                                // The purchase is non-null here because NewOrderPurchaseFilter
                                // drops pairs without one. Acknowledgement follows only a
                                // successful server verification.
                                consumePurchase(purchase)
                            }
                    }
            }
    }

    override fun getSubscriptionStatus(): u<PurchaseFlags> {
        return remoteDataStore.getAllProducts()
            .f(PurchaseStatusMapper)
    }

    // Purchases that are missing or already acknowledged complete right away
    private fun consumePurchase(purchase: Purchase?): b {
        // Acknowledging twice is avoided by checking isAcknowledged first. A null purchase never
        // reaches the billing client.
        if (purchase != null && !purchase.isAcknowledged) {
            return billingCenter.acknowledgePurchase(purchase.purchaseToken ?: "")
        }
        return b.e()
    }

    private fun cancelPurchase(token: String): b {
        return billingCenter.consumePurchase(token)
    }


    private object OrderListIdentity : g_2<List<PurchaseOrderApiModel>, List<PurchaseOrderApiModel>> {

        override fun apply(it: List<PurchaseOrderApiModel>): List<PurchaseOrderApiModel> {
            return it
        }
    }

    private object PurchaseListIdentity : g_2<List<Purchase>, List<Purchase>> {

        override fun apply(it: List<Purchase>): List<Purchase> {
            return it
        }
    }

    private object ResponseCodeMapper : g_2<Int, PurchaseResult> {

        override fun apply(it: Int): PurchaseResult {
            return when (it) {
                // Every response code other than USER_CANCELED and OK, including errors, becomes
                // UNDEFINED.
                BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.PURCHASE_CANCELED
                BillingClient.BillingResponseCode.OK -> PurchaseResult.SUCCESS
                else -> PurchaseResult.UNDEFINED
            }
        }
    }

    private object SubscriptionDetailsZipper :
        g_2<Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>, List<Pair<SkuDetails, PurchaseProductApiModel>>> {
        override fun apply(pair: Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>):
                List<Pair<SkuDetails, PurchaseProductApiModel>> {

            val (subscriptionList, subscriptions) = pair

            val productList = mutableListOf<Pair<SkuDetails, PurchaseProductApiModel>>()
            for (subscription in subscriptionList) {
                val productId = subscription.productId

                // Server products with no store details are dropped, and the server order is kept.
                // For example, server [A, B, C] with details for A and C yields [(A), (C)].
                subscriptions[productId]?.let {
                    productList.add(it to subscription)
                }
            }
            return productList
        }
    }

    private object SubscriptionFilter : g_2<List<PurchaseProductApiModel>, List<PurchaseProductApiModel>> {

        override fun apply(it: List<PurchaseProductApiModel>): List<PurchaseProductApiModel> {
            // Only items whose type code equals the subscription code are kept, so an unknown type
            // is dropped.
            return it.filter { it.productType == PurchaseType.SUBSCRIPTION.code }
        }
    }

    private object ProductDetailsZipper :
        g_2<Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>, List<Pair<SkuDetails, PurchaseProductApiModel>>> {
        override fun apply(pair: Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>):
                List<Pair<SkuDetails, PurchaseProductApiModel>> {

            val (subscriptionList, subscriptions) = pair

            val productList = mutableListOf<Pair<SkuDetails, PurchaseProductApiModel>>()
            for (subscription in subscriptionList) {
                val productId = subscription.productId

                // Products without store details are dropped. For example, server [A, B, C] with
                // details only for B yields a single pair for B.
                subscriptions[productId]?.let {
                    productList.add(it to subscription)
                }
            }
            return productList
        }
    }

    private object ProductFilter : g_2<List<PurchaseProductApiModel>, List<PurchaseProductApiModel>> {

        override fun apply(it: List<PurchaseProductApiModel>): List<PurchaseProductApiModel> {
            // Only items whose type code equals the product code are kept.
            return it.filter { it.productType == PurchaseType.PRODUCT.code }
        }
    }

    private object PurchaseStatusMapper : g_2<List<PurchaseProductApiModel>, PurchaseFlags> {

        override fun apply(data: List<PurchaseProductApiModel>): PurchaseFlags {
            // The flags depend only on which product types appear in the list. An empty list gives
            // both false.
            val isProductPurchased = data.any { it.productType == PurchaseType.PRODUCT.code }
            val isSubscribed = data.any { it.productType == PurchaseType.SUBSCRIPTION.code }
            return PurchaseFlags(isProductPurchased, isSubscribed)
        }
    }

    private object NewOrderPurchaseFilter : h.a.c0.h_2<Pair<PurchaseOrderApiModel, Purchase?>> {
        override fun test(pair: Pair<PurchaseOrderApiModel, Purchase?>): Boolean {
            val (order, purchase) = pair
            // Both conditions are required, because later steps verify with the purchase token and
            // acknowledge the purchase.
            return order.status == PurchaseStatus.NEW.code && purchase != null
        }
    }
}
