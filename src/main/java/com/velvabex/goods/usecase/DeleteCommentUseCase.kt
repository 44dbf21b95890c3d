/*
 * Use case that deletes one comment of an offer through the goods data source, returning a
 * Completable built by buildUseCaseObservable; the executors go to the UseCase base class.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Completable

class DeleteCommentUseCase(private val goodsRepository: GoodsDataSource,
                           threadExecutor: ThreadExecutor,
                           postExecutionThread: PostExecutionThread)
    : UseCase<DeleteCommentUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return goodsRepository.deleteComment(params.offerId, params.commentId)
    }

    /**
     * Both ids are required to address the comment.
     */
    class Params(val offerId: String, val commentId: String)
}
