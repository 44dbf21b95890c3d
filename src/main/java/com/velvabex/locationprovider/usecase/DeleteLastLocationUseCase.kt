/*
 * Wraps the repository's bind call as a Completable use case. The executors pass straight to the
 * base class, and no logic is added.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.locationprovider.repository2.LastLocationRepository

class DeleteLastLocationUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Held privately; the use case reads nothing from the repository beyond the result of the bind
     * call.
     */
    private val repository: LastLocationRepository = lastLocationRepository

    /**
     * Binds the location service, which ClearCacheUseCase unbinds.
     */
    override fun buildUseCaseObservable() = repository.bindLocationService()

}
