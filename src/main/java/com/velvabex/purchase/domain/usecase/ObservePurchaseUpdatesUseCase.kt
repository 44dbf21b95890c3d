/*
 * Exposes the repository's stream of purchase results as an Observable for the base class to
 * schedule; the conversion drops the Flowable's backpressure, so every result is passed on.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.purchase.result.PurchaseResult
import com.velvabex.purchase.domain.PurchaseRepository
import io.reactivex.Observable

class ObservePurchaseUpdatesUseCase(
        private val repository: PurchaseRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : NoParamObservableUseCase<PurchaseResult>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<PurchaseResult> {
        return repository.observePurchaseUpdates().toObservable()
    }

}
