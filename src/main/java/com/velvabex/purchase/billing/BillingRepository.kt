package com.velvabex.purchase.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.purchase.billing2.PurchaseUpdateListener
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Reactive access to the store's billing client: connects it on demand, queries sku details and
 * owned purchases, builds the flow parameters and acknowledges or consumes purchases. A result code
 * other than OK fails the call with a [BillingException].
 */
class BillingRepository(
    private val billingClient: BillingClient,
    private val purchaseUpdateListener: PurchaseUpdateListener,
    private val threadExecutor: ThreadExecutor
) {

    class BillingException(val responseCode: Int, message: String) : Exception(message)

    private fun BillingResult.failure() = BillingException(responseCode, "Billing response $responseCode: $debugMessage")

    private fun connected(): Completable = Completable.create { emitter ->
        if (billingClient.isReady) {
            emitter.onComplete()
            return@create
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onComplete()
                else emitter.tryOnError(result.failure())
            }

            override fun onBillingServiceDisconnected() {
                emitter.tryOnError(BillingException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Billing service disconnected"))
            }
        })
    }.subscribeOn(Schedulers.from(threadExecutor))

    private fun queryDetails(type: String, skus: List<String>): Single<HashMap<String, SkuDetails>> =
        connected().andThen(Single.create<HashMap<String, SkuDetails>> { emitter ->
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(type).build()
            billingClient.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    val byId = HashMap<String, SkuDetails>()
                    details?.forEach { byId[it.sku] = it }
                    emitter.onSuccess(byId)
                } else {
                    emitter.tryOnError(result.failure())
                }
            }
        })

    private fun flowParams(type: String, productId: String): Single<BillingFlowParams> =
        queryDetails(type, listOf(productId)).map { details ->
            val skuDetails = details[productId]
                ?: throw BillingException(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No sku details for $productId")
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        }

    private fun queryPurchases(type: String): Single<List<Purchase>> =
        connected().andThen(Single.create<List<Purchase>> { emitter ->
            billingClient.queryPurchasesAsync(type) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onSuccess(purchases)
                else emitter.tryOnError(result.failure())
            }
        })

    private fun completion(call: ((BillingResult) -> Unit) -> Unit): Completable =
        connected().andThen(Completable.create { emitter ->
            call { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) emitter.onComplete()
                else emitter.tryOnError(result.failure())
            }
        })

    fun querySubscriptionDetails(skus: List<String>) = queryDetails(BillingClient.SkuType.SUBS, skus)

    fun queryProductDetails(skus: List<String>) = queryDetails(BillingClient.SkuType.INAPP, skus)

    fun subscriptionFlow(productId: String) = flowParams(BillingClient.SkuType.SUBS, productId)

    fun productFlow(productId: String) = flowParams(BillingClient.SkuType.INAPP, productId)

    fun subscribeBillingResponse(): Flowable<Int> = purchaseUpdateListener.observeResponseCodes()

    fun subscribeProductPurchases() = queryPurchases(BillingClient.SkuType.INAPP)

    fun subscribeSubscriptionPurchases() = queryPurchases(BillingClient.SkuType.SUBS)

    fun acknowledgePurchase(purchaseToken: String): Completable = completion { done ->
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(params) { done(it) }
    }

    fun consumePurchase(purchaseToken: String): Completable = completion { done ->
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.consumeAsync(params) { result, _ -> done(result) }
    }
}
