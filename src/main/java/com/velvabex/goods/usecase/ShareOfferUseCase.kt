/*
 * Sends a share request for an offer to the data source as a Completable and passes the request
 * object through without change or stored state.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.goods.data.request2.OfferUsersRequest
import com.velvabex.goods.data.source.GoodsDataSource
import io.reactivex.Completable

/**
 * Unlike the other use cases here, this one extends UseCase and takes the executors before the
 * data source in its constructor.
 */
class ShareOfferUseCase(threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread, private val goodsRepository: GoodsDataSource)
    : UseCase<ShareOfferUseCase.ShareOfferParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: ShareOfferParams): Completable {
        return goodsRepository.shareOffer(params.shareOfferApiModel)
    }

    class ShareOfferParams(val shareOfferApiModel: OfferUsersRequest)
}
