/*
 * Returns the repository's purchase history as a list of products, taking no parameters;
 * scheduling comes from the base class with the given executor and post-execution thread.
 */
package com.velvabex.purchase.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.purchase.domain.PurchaseRepository
import com.velvabex.purchase.model.DominimProduct
import io.reactivex.Single

class GetPurchaseHistoryUseCase(
    private val repository: PurchaseRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<DominimProduct>>(threadExecutor, postExecutionThread) {
    override fun buildUseCaseSingle(): Single<List<DominimProduct>> {
        return repository.getPurchaseHistory()
    }
}
