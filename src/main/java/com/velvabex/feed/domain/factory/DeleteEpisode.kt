/*
 * Deletes an episode by passing its post id to the repository's deletePost and returning the
 * resulting Completable.
 */
package com.velvabex.feed.domain.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.repository.FeedRepository
import io.reactivex.Completable

class DeleteEpisode(
    private val feedRepository: FeedRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<DeleteEpisode.Params>(threadExecutor, postExecutionThread){

    override fun buildUseCaseObservable(params: Params): Completable {
        // postId is what deletePost receives as the episode identifier.
        return feedRepository.deletePost(params.postId)
    }

    /**
     * The private constructor makes callers go through Factory2.create, which only wraps the id
     * and does not check the string.
     */
    class Params private constructor(val postId: String) {

        companion object Factory2 {

            fun create(postId: String): Params {
                return Params(postId)
            }
        }
    }
}
