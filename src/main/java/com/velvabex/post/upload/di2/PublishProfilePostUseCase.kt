/*
 * Publishes a post to the user's profile. It fetches the user id, uploads the post through the
 * transaction repository and charges its cost. It then stores the upload with uploadState 3, shows
 * a notification and deletes the stored upload. These last three steps run in order, and only
 * after the upload step completes.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.domain.PostUploadRepository
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.domain.PushRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable

class PublishProfilePostUseCase(
    private val profileRepository: ProfileRepository,
    private val uploadRepository: PostUploadRepository,
    private val pushRepository: PushRepository,
    private val transactionRepository: TransactionRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<PublishProfilePostUseCase.PublishProfilePostParams>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(params: PublishProfilePostParams): Completable {
        with(params.postUpload) {
            // mergeWith subscribes to the upload and the balance subtraction together rather than
            // in sequence. The step completes when both do, and an error in either fails it. The
            // charge is nimCost plus postTaxCost, so 10 and 2 subtract 12.
            val uploadCompletable = profileRepository.getUserId().flatMapCompletable {
                transactionRepository.uploadPost(it, this)
            }.mergeWith(profileRepository.subtractBalance(nimCost + postTaxCost))
            uploadState = 3
            val postCompletable = uploadRepository.insertUpload(this)
            val pushCompletable = pushRepository.showUploadShowNotification(postId, thumbnail)
            val deleteCompletable = uploadRepository.deleteUpload(postId)
            return uploadCompletable
                .andThen(postCompletable)
                .andThen(pushCompletable)
                .andThen(deleteCompletable)
        }
    }

    class PublishProfilePostParams(val postUpload: PostUpload)
}
