/*
 * Creates a comment on an episode. The caller's Params are repacked into a
 * CreateEpisodeCommentRequest and sent with the episode id to the repository, which returns the
 * stored PostComment as a Single. The comment id comes from the caller and is not generated here.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.comments.data.request.CreateEpisodeCommentRequest
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.PostComment
import io.reactivex.Single

class CreateEpisodeComment(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<PostComment, CreateEpisodeComment.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<PostComment> {
        return feedRepository.createEpisodeComment(
            params.episodeId,
            CreateEpisodeCommentRequest(
                params.commentId,
                params.parentId,
                params.userId,
                params.text
            )
        )
    }

    class Params(
        val episodeId: String,
        val commentId: String,
        val parentId: String,
        val userId: String,
        val text: String
    )
}
