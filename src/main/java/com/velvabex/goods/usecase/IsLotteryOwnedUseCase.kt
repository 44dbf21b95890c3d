/*
 * Use case answering, as a Single<Boolean>, whether the data source reports a lottery draw as
 * shown for a given lottery and edition.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Single

class IsLotteryOwnedUseCase(private val goodsRepository: GoodsDataSource,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread)
    : UseCase2<Boolean, IsLotteryOwnedUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Boolean> {
        return goodsRepository.isLotteryDrawShown(params.lotteryId, params.edition)
    }

    /**
     * The constructor is private, so Params come only from create.
     */
    class Params private constructor(val lotteryId: String, val edition: Int) {

        companion object {
            /**
             * The first argument is named offerId here but is stored as lotteryId.
             */
            fun create(offerId: String, edition: Int): Params {
                return Params(offerId, edition)
            }
        }
    }
}
