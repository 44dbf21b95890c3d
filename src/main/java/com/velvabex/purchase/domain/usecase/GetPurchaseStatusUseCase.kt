/*
 * Returns the repository's purchase flags, taking no parameters; scheduling comes from the base
 * class with the given executor and post-execution thread.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.purchase.domain.PurchaseRepository
import com.velvabex.purchase.model.PurchaseFlags
import io.reactivex.Single

class GetPurchaseStatusUseCase(
    private val repository: PurchaseRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<PurchaseFlags>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(): Single<PurchaseFlags> {
        return repository.getPurchaseStatus()
    }
}
