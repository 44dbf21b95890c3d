/*
 * Polls the subscription list until the requested product shows as active or an attempt limit is
 * reached, then emits the last list fetched.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.purchase.domain.PurchaseRepository
import com.velvabex.purchase.model.DominimSubscription
import io.reactivex.Single

class GetActiveSubscriptionUseCase(
        private val repository: PurchaseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<List<DominimSubscription>, GetActiveSubscriptionUseCase.SubscriptionParams>(threadExecutor, postExecutionThread) {

    class SubscriptionParams(val productId: String)

    private val maxAttempts = 10
    /**
     * Shared by every build of this instance and reset at the start of each one.
     */
    private var attempts = 0

    override fun buildUseCaseSingle(params: GetActiveSubscriptionUseCase.SubscriptionParams): Single<List<DominimSubscription>> {
        attempts = 0
        var shouldStop = false
        return repository.getSubscriptions()
                .map { subscriptions ->
                    val activeSubscription = subscriptions.firstOrNull { subscription -> subscription.productId == params.productId }
                    // The count is read before the increment, so with maxAttempts 10 the list is
                    // fetched at most 11 times: the pass that sees attempts == 10 stops even if
                    // the product is still missing or inactive.
                    shouldStop = (activeSubscription != null && activeSubscription.isActive) || attempts == maxAttempts
                    attempts++
                    subscriptions
                }
                // Re-requests the list until the product is active or the attempts run out
                .repeatUntil { shouldStop }
                .last(listOf())
    }

}
