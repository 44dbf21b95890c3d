/*
 * Retries an upload by setting its uploadState to 1 and saving it with updateUpload, the same
 * steps ResumeUploadUseCase takes.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable

class RetryUploadUseCase(
        private val postRepository: PostUploadRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<RetryUploadUseCase.RetryUploadParams>(
        threadExecutor, postExecutionThread
) {

    override fun buildUseCaseObservable(params: RetryUploadParams): Completable {
        // The assignment runs when the Completable is built and alters the caller's object
        // directly, before any update succeeds or fails.
        params.postUpload.uploadState = 1
        return postRepository.updateUpload(params.postUpload)
    }

    class RetryUploadParams(val postUpload: PostUpload)
}
