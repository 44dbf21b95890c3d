/*
 * Loads one merchant's offers page by page and keeps the next offset in the instance between
 * calls. The offset is read when the Single is built and is only advanced in map once a page
 * arrives, so each page should finish loading before the next one is requested.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Single

class GetMerchantOffersUseCase(private val goodsRepository: GoodsDataSource,
                               threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread)
    : UseCase2<Pair<List<Offer>, Int>, GetMerchantOffersUseCase.MerchantOffersParams>(threadExecutor, postExecutionThread) {

    private var offset = 0
    var hasNext = false

    override fun buildUseCaseSingle(params: MerchantOffersParams): Single<Pair<List<Offer>, Int>> {
        if (params.reset) {
            offset = 0
        }
        return goodsRepository.getMerchantOffers(params.merchantId, offset, params.limit)
                .map { result ->
                    val offers = result.first.also {
                        // Advance by the number of items actually received: starting from 0, a
                        // page of 20 and then one of 7 leaves the offset at 27.
                        offset += it.size
                    }
                    hasNext = result.third
                    offers to result.second
                }
    }

    class MerchantOffersParams(val merchantId: String, val reset: Boolean, val limit: Int)

}
