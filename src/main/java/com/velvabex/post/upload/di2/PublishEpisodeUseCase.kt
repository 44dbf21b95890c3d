/*
 * Publishes an uploaded episode under a parent show, then clears the local upload record. The
 * PostUpload fields are copied into an EpisodeUploadRequest. Four Completables then run strictly
 * one after another: add the episode on the server, store the upload with uploadState 3, show a
 * notification, and delete the stored upload by postId. An error at any step stops the chain, so
 * the later steps, including the delete, do not run.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.network.request.EpisodeUploadRequest
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.feed.domain.repository.FeedRepository
import com.velvabex.post.upload.domain.PostUploadRepository
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class PublishEpisodeUseCase(
    private val feedRepository: FeedRepository,
    private val uploadRepository: PostUploadRepository,
    private val pushRepository: PushRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<PublishEpisodeUseCase.PublishEpisodeParams>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(params: PublishEpisodeParams): Completable {
        with(params.postUpload) {
            val request = EpisodeUploadRequest(
                description = text,
                id = postId,
                thumbnailUrl = thumbnail,
                url = url,
                height = height,
                width = width,
                contentType = contentType
            )
            val uploadCompletable = feedRepository.addEpisode(showParentPostId, request)
            // This is set while the chain is being built, before anything is subscribed. So the
            // object passed to insertUpload already carries this state, and the shared PostUpload
            // is changed even if the Completable is never run.
            uploadState = 3
            val postCompletable = uploadRepository.insertUpload(this)
            val pushCompletable = pushRepository.showUploadEpisodeNotification(showParentPostId, postId, thumbnail)
            val deleteCompletable = uploadRepository.deleteUpload(postId)
            return uploadCompletable
                .andThen(postCompletable)
                .andThen(pushCompletable)
                .andThen(deleteCompletable)
        }
    }

    class PublishEpisodeParams(val postUpload: PostUpload)
}
