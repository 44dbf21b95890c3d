/*
 * Runs the repository's restart call as a Completable use case. The executors pass straight to the
 * base class, and no logic is added.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.locationprovider.repository2.LastLocationRepository

class ResetLocationUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * The repository is the only state here; nothing in this class tracks whether the service is
     * bound.
     */
    private val repository: LastLocationRepository = lastLocationRepository

    /**
     * Delegates to restartLocationService(), which is separate from bindLocationService() and
     * unbindLocationService() on the same repository.
     */
    override fun buildUseCaseObservable() = repository.restartLocationService()

}
