/*
 * Fetches the subscription list once with no parameters, unlike GetActiveSubscriptionUseCase,
 * which repeats the same repository call until a product turns active.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.purchase.domain.PurchaseRepository
import com.velvabex.purchase.model.DominimSubscription
import io.reactivex.Single

class GetSubscriptionsUseCase(
        private val repository: PurchaseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<DominimSubscription>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<List<DominimSubscription>> {
        return repository.getSubscriptions()
    }
}
