/*
 * Turns the billing client's purchase callback into two RxJava streams, one of result codes and
 * one of purchase lists. Both are BehaviorProcessors, so a new subscriber gets the latest value at
 * once and then each later one. Purchase lists are moved onto the injected executor, while result
 * codes go out on whatever thread the callback ran on.
 */
package com.velvabex.purchase.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.velvabex.base.executor.ThreadExecutor
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

class PurchaseUpdateListener(
        private val threadExecutor: ThreadExecutor
) : PurchasesUpdatedListener {

    /**
     * Holds only successful, non-null purchase lists; after a failed update it still replays the
     * previous list.
     */
    private val subjectPurchase = BehaviorProcessor.create<List<Purchase>>()
    private val responseCodeSubject = BehaviorProcessor.create<Int>()

    private fun emitPurchases(purchases: List<Purchase>) {
        subjectPurchase.onNext(purchases)
    }

    fun observePurchases(): Flowable<List<Purchase>> {
        return subjectPurchase
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(Schedulers.from(threadExecutor))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Every result code is published, including failures. Purchases are emitted only
        // when the code is OK and the list is non-null.
        responseCodeSubject.onNext(billingResult.responseCode)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            emitPurchases(purchases)
        }
    }

    /**
     * Returns the processor itself, unwrapped, so no scheduler change is applied here.
     */
    fun observeResponseCodes(): Flowable<Int> {
        return responseCodeSubject
    }

}
