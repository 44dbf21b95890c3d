/*
 * Posts a reply under an existing temple comment and completes without a value. It looks up the
 * current user's id, generates a random UUID as the comment id, and sends a request naming the
 * parent and the home temple through postTempleReply.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.comments.data.request.TempleCommentApiRequest
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable
import java.util.UUID

class PostTempleReply(
    private val feedRepository: FeedRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<PostTempleReply.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // flatMapCompletable turns the user-id Single into the post Completable; if the id lookup
        // fails, that error ends the chain and nothing is sent.
        return profileRepository.getUserId().flatMapCompletable { selfId ->
            val commentId = UUID.randomUUID().toString()
            feedRepository.postTempleReply(
                params.chatTempleId,
                TempleCommentApiRequest(commentId, params.parentId, params.text, selfId, params.homeTempleId)
            )
        }
    }

    class Params(
        val chatTempleId: String,
        val homeTempleId: String,
        val parentId: String?,
        val text: String
    )
}
