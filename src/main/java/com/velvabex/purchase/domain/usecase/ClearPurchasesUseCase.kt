/*
 * Use case whose whole work is the repository's clearPurchases Completable; the base class takes
 * the thread executor and post-execution thread, and nothing is added or mapped.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.purchase.domain.PurchaseRepository
import io.reactivex.Completable

class ClearPurchasesUseCase(
        private val repository: PurchaseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        return repository.clearPurchases()
    }
}
