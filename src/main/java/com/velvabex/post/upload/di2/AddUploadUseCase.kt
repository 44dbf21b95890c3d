/*
 * Stores a new upload by handing the params' PostUpload to the repository's insertUpload. The base
 * UseCase receives both executors.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable

class AddUploadUseCase(
        private val uploadRepository: PostUploadRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<AddUploadUseCase.AddUploadParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: AddUploadParams): Completable {
        return uploadRepository.insertUpload(params.postUpload)
    }

    /**
     * Wraps the single PostUpload to insert, since UseCase takes one params object.
     */
    class AddUploadParams(val postUpload: PostUpload)
}
