/*
 * Domain contract for purchases: subscription and product listings, billing flow parameters for
 * starting a store purchase, a live stream of purchase results, purchase status, and clearing or
 * consuming purchases. One-shot reads return Single, side effects return Completable, and updates
 * come as a Flowable.
 */
package com.velvabex.purchase.domain

import com.android.billingclient.api.BillingFlowParams
import com.velvabex.purchase.result.PurchaseResult
import com.velvabex.purchase.model.DominimProduct
import com.velvabex.purchase.model.DominimSubscription
import com.velvabex.purchase.model.PurchaseFlags
import com.velvabex.purchase.model.PurchaseOrder
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface PurchaseRepository {

    fun clearPurchases(): Completable

    fun consumePurchases(): Completable

    fun getSubscriptions(): Single<List<DominimSubscription>>

    fun getProductParams(productId: String): Single<BillingFlowParams>

    fun getPurchaseParams(productId: String): Single<BillingFlowParams>

    fun getPurchaseHistory(): Single<List<DominimProduct>>

    /**
     * Flowable because results keep arriving after each purchase; ObservePurchaseUpdatesUseCase
     * turns it into an Observable.
     */
    fun observePurchaseUpdates(): Flowable<PurchaseResult>

    fun getPurchaseByProductId(productId: String): Single<PurchaseOrder>

    fun getPurchaseStatus(): Single<PurchaseFlags>
}
