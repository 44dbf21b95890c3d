/*
 * Posts a new top-level comment to a temple. It first fetches the current user's id, then builds a
 * TempleCommentApiRequest with a freshly generated UUID as the comment id and sends it through
 * createPinnedComment, emitting the created TempleComment.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single
import java.util.UUID

class PostTempleComment(
    private val feedRepository: FeedRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<TempleComment, PostTempleComment.PostTempleCommentParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: PostTempleCommentParams): Single<TempleComment> {
        // flatMap chains the user-id Single into the create call, so nothing is posted if
        // getUserId fails.
        return profileRepository.getUserId().flatMap { selfId ->
            val commentId = UUID.randomUUID().toString()
            feedRepository.createPinnedComment(
                params.templeId,
                TempleCommentApiRequest(commentId, null, params.text, selfId, null))
        }
    }

    class PostTempleCommentParams(
        val templeId: String,
        val text: String
    )
}
