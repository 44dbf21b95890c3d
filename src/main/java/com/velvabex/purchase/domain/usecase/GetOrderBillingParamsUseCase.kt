/*
 * Produces an order id paired with the billing flow parameters for a product, taking the id from
 * the caller or from the product's existing purchase.
 */
package com.velvabex.purchase.domain.usecase

import com.android.billingclient.api.BillingFlowParams
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.purchase.domain.PurchaseRepository
import io.reactivex.Single

class GetOrderBillingParamsUseCase(
    private val repository: PurchaseRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Pair<String, BillingFlowParams>, GetOrderBillingParamsUseCase.OrderBillingParams>(threadExecutor, postExecutionThread) {

    /**
     * An empty orderId counts as missing, just like null.
     */
    class OrderBillingParams(val productId: String, val orderId: String?)

    override fun buildUseCaseSingle(params: OrderBillingParams): Single<Pair<String, BillingFlowParams>> {
        // Without a known order id, it is taken from the purchase of the product
        val chainSingle = if (params.orderId.isNullOrEmpty()) repository.getPurchaseByProductId(params.productId).map { it.id } else Single.just(params.orderId)
        /**
         * Params are fetched only once the order id resolves; if the purchase lookup fails,
         * getProductParams is never called and the error passes through.
         */
        return chainSingle.flatMap { orderId ->
            repository.getProductParams(params.productId)
                .map { orderId to it }
        }
    }
}
