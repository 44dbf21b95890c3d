/*
 * Use case that reports an offer through the goods data source, returned as a Completable with
 * threading left to the UseCase base.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.goods.domain.model.OfferRef
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Completable

class ReportOfferUseCase(private val goodsRepository: GoodsDataSource,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread)
    : UseCase<ReportOfferUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // The data source receives the OfferRef itself, not a request object.
        return goodsRepository.reportOffer(params.offer)
    }

    /**
     * Params can only be built through create, which wraps the OfferRef unchanged.
     */
    class Params private constructor(val offer: OfferRef) {

        companion object {
            fun create(reportOffer: OfferRef): Params {
                return Params(reportOffer)
            }
        }
    }
}
