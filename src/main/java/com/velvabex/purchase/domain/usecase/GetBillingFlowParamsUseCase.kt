/*
 * Gets the billing flow parameters for one product id, which a caller hands to the billing client
 * to start the purchase flow; the repository does the work.
 */
package com.velvabex.purchase.domain.usecase

import com.android.billingclient.api.BillingFlowParams
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.purchase.domain.PurchaseRepository
import io.reactivex.Single

class GetBillingFlowParamsUseCase(
        private val repository: PurchaseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<BillingFlowParams, GetBillingFlowParamsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetBillingFlowParamsUseCase.Params): Single<BillingFlowParams> {
        // Uses getPurchaseParams, while GetOrderBillingParamsUseCase uses getProductParams for the
        // same kind of id.
        return repository.getPurchaseParams(params.productId)
    }

    class Params(val productId: String)
}
