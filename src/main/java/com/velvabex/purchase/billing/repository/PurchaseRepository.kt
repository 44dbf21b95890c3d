/*
 * Combines the app server's product and order lists with billing-client SKU details and purchases,
 * and exposes the results to the domain layer as RxJava streams. Catalog reads fetch the server
 * list, keep one entry type, and query SKU details for the remaining product ids. Each server
 * entry is then paired with its details by product id and mapped to domain models; subscriptions
 * are also flagged from the server's order statuses. The two sync methods take purchases emitted
 * by the billing repository and send the relevant ones to the server for verification. Only after
 * a verify call succeeds do they consume or acknowledge that purchase through the billing
 * repository.
 */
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
import com.velvabex.purchase.domain.PurchaseRepository as DomainPurchaseRepository
import com.velvabex.purchase.model.DominimProduct
import com.velvabex.purchase.model.DominimSubscription
import com.velvabex.purchase.model.PurchaseFlags
import com.velvabex.purchase.model.PurchaseOrder
import com.velvabex.purchase.model.PurchaseStatus
import com.velvabex.purchase.model.PurchaseType
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

/**
 * Implements the domain repository by chaining the billing repository and the remote data source,
 * with the three mappers turning the joined data into domain models.
 */
class PurchaseRepository(
    private val billingCenter: BillingRepository,
    localDataStore: PurchaseMarker,
    private val remoteDataStore: PurchaseDataSource,
    private val dominimSubscriptionMapper: SubscriptionMapper,
    private val dominimProductMapper: ProductMapper,
    private val purchaseOrderMapper: PurchaseOrderMapper
) : DomainPurchaseRepository {

    override fun getSubscriptions(): Single<List<DominimSubscription>> {
        return remoteDataStore.getSubscriptionList()
            .map(SubscriptionFilter)
            .flatMap { subscriptionList ->
                val productIdList = subscriptionList.mapNotNull { it.productId }
                billingCenter.querySubscriptionDetails(productIdList)
                    .map { subscriptions ->
                        subscriptionList to subscriptions
                    }
            }
            .map(SubscriptionDetailsZipper)
            .map { dominimSubscriptionMapper.map(it) }
            // Marks each subscription with its pending order id or as active, based on the server orders
            .flatMap { dominimLst ->
                remoteDataStore.getProductList()
                    .subscribeOn(Schedulers.io())
                    .map { order ->
                        order.forEach { item ->
                            val model = dominimLst.find { it.productId == item.productId }
                            // Each order touches only the first subscription with the same product
                            // id, and orders matching none are ignored. With several NEW orders
                            // for one product, the last one's id wins, and once isActive is set no
                            // later order clears it. The mapped objects are changed in place, so
                            // the list returned is the one the mapper built.
                            when (item.status) {
                                PurchaseStatus.NEW.code -> model?.orderId = item.id
                                PurchaseStatus.SUBSCRIBED.code -> model?.isActive = true
                            }
                        }
                        dominimLst
                    }
            }
    }

    override fun getProductParams(productId: String): Single<BillingFlowParams> {
        return billingCenter.subscriptionFlow(productId)
    }

    override fun getPurchaseParams(productId: String): Single<BillingFlowParams> {
        return billingCenter.productFlow(productId)
    }

    /**
     * The given id is passed straight to getOrderById, and the single server order it returns is
     * mapped to the domain type.
     */
    override fun getPurchaseByProductId(productId: String): Single<PurchaseOrder> {
        return remoteDataStore.getOrderById(productId)
            .map { purchaseOrderMapper.map(it) }
    }

    override fun getPurchaseHistory(): Single<List<DominimProduct>> {
        return remoteDataStore.getSubscriptionList()
            .map(ProductFilter)
            .flatMap { subscriptionList ->
                val productIdList = subscriptionList.mapNotNull { it.productId }
                billingCenter.queryProductDetails(productIdList)
                    .map { subscriptions ->
                        subscriptionList to subscriptions
                    }
            }
            .map(ProductDetailsZipper)
            .map { dominimProductMapper.map(it) }
    }

    override fun observePurchaseUpdates(): Flowable<PurchaseResult> {
        return billingCenter.subscribeBillingResponse()
            .map(ResponseCodeMapper)
    }

    /**
     * For each emitted list of in-app purchases, this fetches the server orders and keeps only
     * purchases whose orderId matches no order's subscriptionId. Each kept purchase is verified
     * with its first SKU, or an empty string if it has none. After that verification it is
     * consumed. An error from any verify or consume call fails the whole Completable.
     */
    override fun clearPurchases(): Completable {
        return billingCenter.subscribeProductPurchases()
            .flatMapCompletable { purchaseList ->
                remoteDataStore.getProductList()
                    .flatMapCompletable { productList ->
                        Single.just(purchaseList)
                            .flattenAsObservable(PurchaseListIdentity)
                            // Only purchases whose order id the server does not know yet
                            .filter { purchase: Purchase ->
                                productList.none { product: PurchaseOrderApiModel ->
                                    product.subscriptionId == purchase.orderId
                                }
                            }
                            .flatMapCompletable { purchase: Purchase ->
                                remoteDataStore.verifyProduct(purchase.skus.firstOrNull() ?: "", purchase.orderId,
                                    purchase.purchaseToken)
                                    .flatMapCompletable {
                                        // Consumption waits on the verify result, so a purchase
                                        // whose verification fails is never consumed here.
                                        cancelPurchase(purchase.purchaseToken)
                                    }
                            }
                    }
            }
    }

    /**
     * For each emitted list of subscription purchases, every server order is paired with the first
     * purchase whose skus contain the order's productId. NEW orders that have a match are then
     * verified and acknowledged. For example, a NEW order for "a" and an unacknowledged purchase
     * with skus ["a"] lead to verifySubscription followed by acknowledgePurchase. If that purchase
     * were already acknowledged, the step completes after verification.
     */
    override fun consumePurchases(): Completable {
        return billingCenter.subscribeSubscriptionPurchases()
            .flatMapCompletable { purchaseList ->
                remoteDataStore.getProductList()
                    .flattenAsObservable(OrderListIdentity)
                    .map { order ->
                        order to purchaseList.find { purchase -> order.productId in purchase.skus }
                    }
                    .filter(NewOrderPurchaseFilter)
                    .flatMapCompletable { (order, purchase) ->
                        remoteDataStore.verifySubscription(order.id.orEmpty(), purchase?.purchaseToken ?: "",
                            purchase?.orderId ?: "")
                            .flatMapCompletable {
                                // Acknowledgement runs only once the server verification call has
                                // succeeded.
                                consumePurchase(purchase)
                            }
                    }
            }
    }

    /**
     * Reports whether the server list has any PRODUCT entry and any SUBSCRIPTION entry; an empty
     * list gives both flags false.
     */
    override fun getPurchaseStatus(): Single<PurchaseFlags> {
        return remoteDataStore.getSubscriptionList()
            .map(PurchaseStatusMapper)
    }

    // Purchases that are missing or already acknowledged complete right away
    private fun consumePurchase(purchase: Purchase?): Completable {
        if (purchase != null && !purchase.isAcknowledged) {
            return billingCenter.acknowledgePurchase(purchase.purchaseToken ?: "")
        }
        return Completable.complete()
    }

    /**
     * Consumes an in-app purchase by token through the billing repository; clearPurchases uses it
     * after verification.
     */
    private fun cancelPurchase(token: String): Completable {
        return billingCenter.consumePurchase(token)
    }


    /**
     * Passed to flattenAsObservable so that each order in the list is emitted as its own item.
     */
    private object OrderListIdentity : Function<List<PurchaseOrderApiModel>, List<PurchaseOrderApiModel>> {

        override fun apply(it: List<PurchaseOrderApiModel>): List<PurchaseOrderApiModel> {
            return it
        }
    }

    /**
     * Passed to flattenAsObservable so that each purchase is filtered and verified on its own.
     */
    private object PurchaseListIdentity : Function<List<Purchase>, List<Purchase>> {

        override fun apply(it: List<Purchase>): List<Purchase> {
            return it
        }
    }

    /**
     * USER_CANCELED becomes PURCHASE_CANCELED and OK becomes SUCCESS; every other billing response
     * code becomes UNDEFINED.
     */
    private object ResponseCodeMapper : Function<Int, PurchaseResult> {

        override fun apply(it: Int): PurchaseResult {
            return when (it) {
                BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseResult.PURCHASE_CANCELED
                BillingClient.BillingResponseCode.OK -> PurchaseResult.SUCCESS
                else -> PurchaseResult.UNDEFINED
            }
        }
    }

    /**
     * Keeps the server list's order and pairs each entry with the SkuDetails stored under its
     * productId. Entries with a null id or no details are dropped. For example, server entries [a,
     * b, null] with details only for "a" give a single pair (detailsA, a). Duplicate server
     * entries for one id each get a pair with the same details.
     */
    private object SubscriptionDetailsZipper :
        Function<Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>, List<Pair<SkuDetails, PurchaseProductApiModel>>> {
        override fun apply(pair: Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>):
                List<Pair<SkuDetails, PurchaseProductApiModel>> {

            val (subscriptionList, subscriptions) = pair

            val productList = mutableListOf<Pair<SkuDetails, PurchaseProductApiModel>>()
            for (subscription in subscriptionList) {
                val productId = subscription.productId ?: continue

                subscriptions[productId]?.let {
                    productList.add(it to subscription)
                }
            }
            return productList
        }
    }

    /**
     * Keeps only entries whose type equals the subscription code, so getSubscriptions queries and
     * maps subscriptions alone.
     */
    private object SubscriptionFilter : Function<List<PurchaseProductApiModel>, List<PurchaseProductApiModel>> {

        override fun apply(it: List<PurchaseProductApiModel>): List<PurchaseProductApiModel> {
            return it.filter { it.type == PurchaseType.SUBSCRIPTION.code }
        }
    }

    /**
     * Performs the same join by productId as SubscriptionDetailsZipper, applied to the
     * product-type list in getPurchaseHistory.
     */
    private object ProductDetailsZipper :
        Function<Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>, List<Pair<SkuDetails, PurchaseProductApiModel>>> {
        override fun apply(pair: Pair<List<PurchaseProductApiModel>, HashMap<String, SkuDetails>>):
                List<Pair<SkuDetails, PurchaseProductApiModel>> {

            val (subscriptionList, subscriptions) = pair

            val productList = mutableListOf<Pair<SkuDetails, PurchaseProductApiModel>>()
            for (subscription in subscriptionList) {
                val productId = subscription.productId ?: continue

                subscriptions[productId]?.let {
                    productList.add(it to subscription)
                }
            }
            return productList
        }
    }

    /**
     * Keeps only entries whose type equals the product code, so getPurchaseHistory works on
     * one-time products only.
     */
    private object ProductFilter : Function<List<PurchaseProductApiModel>, List<PurchaseProductApiModel>> {

        override fun apply(it: List<PurchaseProductApiModel>): List<PurchaseProductApiModel> {
            return it.filter { it.type == PurchaseType.PRODUCT.code }
        }
    }

    /**
     * For example, a list holding one PRODUCT entry and no SUBSCRIPTION entry gives
     * PurchaseFlags(true, false).
     */
    private object PurchaseStatusMapper : Function<List<PurchaseProductApiModel>, PurchaseFlags> {

        override fun apply(data: List<PurchaseProductApiModel>): PurchaseFlags {
            val isProductPurchased = data.any { it.type == PurchaseType.PRODUCT.code }
            val isSubscribed = data.any { it.type == PurchaseType.SUBSCRIPTION.code }
            return PurchaseFlags(isProductPurchased, isSubscribed)
        }
    }

    /**
     * Passes only NEW orders that have a matching purchase; this is what lets consumePurchases
     * treat the purchase as present.
     */
    private object NewOrderPurchaseFilter : Predicate<Pair<PurchaseOrderApiModel, Purchase?>> {
        override fun test(pair: Pair<PurchaseOrderApiModel, Purchase?>): Boolean {
            val (order, purchase) = pair
            return order.status == PurchaseStatus.NEW.code && purchase != null
        }
    }
}
