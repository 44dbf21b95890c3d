/*
 * Streams the list of uploads from the repository's observeUploads, converted for the
 * Observable-based base class.
 */
package com.velvabex.post.upload.di2

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.feed.domain.model.PostUpload
import com.velvabex.post.upload.domain.PostUploadRepository
import io.reactivex.Observable

class GetUploadsUseCase(
        private val postUploadRepository: PostUploadRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : NoParamObservableUseCase<List<PostUpload>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<List<PostUpload>> {
        // toObservable turns the Flowable into an Observable without backpressure. Every list the
        // repository emits passes through unchanged.
        return postUploadRepository.observeUploads().toObservable()
    }
}
