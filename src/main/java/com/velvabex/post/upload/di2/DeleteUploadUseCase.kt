/*
 * Deletes one upload by its string id through the repository's deleteUpload, returning that call's
 * Completable as the use case result.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable

class DeleteUploadUseCase(
        private val uploadRepository: PostUploadRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<DeleteUploadUseCase.DeleteUploadParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: DeleteUploadParams): Completable {
        return uploadRepository.deleteUpload(params.postUploadId)
    }

    /**
     * Carries only the id, not the whole PostUpload, unlike the add, resume and retry params.
     */
    class DeleteUploadParams(val postUploadId: String)
}
