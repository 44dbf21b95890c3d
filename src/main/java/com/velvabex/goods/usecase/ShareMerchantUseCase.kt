/*
 * Use case that shares a merchant by passing a ready-built MerchantUsersRequest to the goods data
 * source and returning its Completable.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.goods.data.request2.MerchantUsersRequest
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Completable

/**
 * Unlike the other goods use cases, the data source comes last in the constructor, after the
 * executors.
 */
class ShareMerchantUseCase(threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread,
                           private val goodsRepository: GoodsDataSource)
    : UseCase<ShareMerchantUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return goodsRepository.shareMerchant(params.shareMerchantApiModel)
    }

    class Params(val shareMerchantApiModel: MerchantUsersRequest)
}
