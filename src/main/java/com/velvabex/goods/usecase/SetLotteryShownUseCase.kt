/*
 * Use case that records whether a lottery draw has been shown for a lottery and edition, as a
 * Completable from the goods data source.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Completable

class SetLotteryShownUseCase(private val goodsRepository: GoodsDataSource,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread)
    : UseCase<SetLotteryShownUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // Arguments are forwarded in the order lotteryId, edition, shown.
        return goodsRepository.setLotteryDrawShown(params.lotteryId, params.edition, params.shown)
    }

    /**
     * Private constructor: instances come from create, which stores offerId as lotteryId and keeps
     * edition and shown unchanged.
     */
    class Params private constructor(val lotteryId: String, val edition: Int, val shown: Boolean) {

        companion object {
            fun create(offerId: String, edition: Int, shown: Boolean): Params {
                return Params(offerId, edition, shown)
            }
        }
    }
}
