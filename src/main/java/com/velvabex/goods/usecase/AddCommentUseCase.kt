/*
 * Use case that posts a comment on an offer through the goods data source and emits the resulting
 * Comment as a Single; thread handling is left to UseCase2 with the given executors.
 */
package com.velvabex.goods.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.comments.data.request.CommentRequest
import com.velvabex.goods.domain.model.Comment
import com.velvabex.goods.data.source.GoodsDataSource

import io.reactivex.Single

class AddCommentUseCase(private val goodsRepository: GoodsDataSource,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : UseCase2<Comment, AddCommentUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<Comment> {
        return goodsRepository.addComment(params.offerId, params.commentRequest)
    }

    /**
     * Plain holder pairing the target offer with the comment body.
     */
    class Params(val offerId: String, val commentRequest: CommentRequest)

}
