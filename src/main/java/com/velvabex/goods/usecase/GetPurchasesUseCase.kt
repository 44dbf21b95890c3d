/*
 * Loads purchases page by page without any owner id and keeps an offset and the hasNext flag in
 * the instance between calls. The offset is read when the Single is built and is advanced by the
 * number of purchases received, so the next call continues where the last page ended.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetPurchasesUseCase(private val goodsRepository: GoodsDataSource,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : UseCase2<List<Purchase>, GetPurchasesUseCase.PurchasesParams>(threadExecutor,
        postExecutionThread) {

    private var offset = 0
    var hasNext: Boolean = false

    override fun buildUseCaseSingle(params: PurchasesParams): Single<List<Purchase>> {
        if (params.reset) {
            offset = 0
        }

        return goodsRepository.getPurchases(offset, params.limit)
                .map {
                    val purchases = it.first.also {
                        offset += it.size
                    }
                    hasNext = it.second
                    purchases
                }
    }

    /**
     * limit defaults to 15 per page. With reset false, the stored offset carries on from the
     * previous call.
     */
    class PurchasesParams(val reset: Boolean, val limit: Int = 15)
}
