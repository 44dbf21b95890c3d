/*
 * Marks an upload as resumed by setting its uploadState to 1 and saving it through the
 * repository's updateUpload.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable

class ResumeUploadUseCase(
        private val postRepository: PostUploadRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<ResumeUploadUseCase.ResumeUploadParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: ResumeUploadParams): Completable {
        // Mutates the caller's PostUpload in place, at build time rather than on subscribe, so the
        // object changes even if the Completable never runs.
        params.postUpload.uploadState = 1
        return postRepository.updateUpload(params.postUpload)
    }

    class ResumeUploadParams(val postUpload: PostUpload)
}
