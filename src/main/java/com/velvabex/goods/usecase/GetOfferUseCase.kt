/*
 * Fetches a single offer by passing its id and an optional index to the goods data source, with
 * the UseCase2 base running it on the given thread executor and post-execution thread.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.data.source.GoodsDataSource
import com.velvabex.goods.domain.model.Offer
import io.reactivex.Single

class GetOfferUseCase(private val goodsRepository: GoodsDataSource,
                      threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread) : UseCase2<Offer, GetOfferUseCase.OfferParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: OfferParams): Single<Offer> = goodsRepository.getOffer(params.offerId, params.index)

    /**
     * The index may be null and is passed to getOffer unchanged.
     */
    class OfferParams(val offerId: String, val index: Int?)
}
