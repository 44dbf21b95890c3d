/*
 * Use case whose whole work is the repository's consumePurchases Completable; the thread executor
 * and post-execution thread go to the base class, and no parameters are taken.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.purchase.domain.PurchaseRepository
import io.reactivex.Completable

class ConsumePurchasesUseCase(
        private val repository: PurchaseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        return repository.consumePurchases()
    }
}
