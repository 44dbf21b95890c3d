/*
 * Removes all stored uploads through the repository's clearUploads. It needs no parameters, so it
 * extends CompletableUseCase rather than UseCase.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Completable

class ClearUploadsUseCase(
        private val postUploadRepository: PostUploadRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository's Completable unchanged, so completion or error comes straight from
     * it.
     */
    override fun buildUseCaseObservable(): Completable {
        return postUploadRepository.clearUploads()
    }
}
