/*
 * Fetches one purchase by id and returns the data source's Single unchanged, with no state kept.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetPurchaseUseCase(private val goodsRepository: GoodsDataSource,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread)
    : UseCase2<Purchase, GetPurchaseUseCase.PurchaseParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: PurchaseParams): Single<Purchase> {
        return goodsRepository.getPurchase(params.purchaseId)
    }

    /**
     * purchaseId is passed as is to getPurchase, and no checks are made on it here.
     */
    class PurchaseParams(val purchaseId: String)
}
