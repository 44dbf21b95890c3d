/*
 * Wraps the repository's unbind call as a Completable use case. The thread executor and
 * post-execution thread pass straight to the base class, and no logic is added.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.locationprovider.repository2.LastLocationRepository

class ClearCacheUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) :
    CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * This is the only dependency the class reads; the constructor parameter is kept under a
     * shorter name.
     */
    private val repository: LastLocationRepository = lastLocationRepository

    /**
     * Unbinds the location service that DeleteLastLocationUseCase binds.
     */
    override fun buildUseCaseObservable() = repository.unbindLocationService()

}
