/*
 * Completable use case that only delegates to the repository's showPermissionDeniedDialog, passing
 * both threads unchanged to the base class.
 */
package com.velvabex.locationaccessflow.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import io.reactivex.Completable

class GpsSettingsUseCase(
    private val permissionRepository: LocationAccessFlow,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Returns the repository's Completable as is, with no arguments or extra operators.
     */
    override fun buildUseCaseObservable(): Completable {
        return permissionRepository.showPermissionDeniedDialog()
    }
}
