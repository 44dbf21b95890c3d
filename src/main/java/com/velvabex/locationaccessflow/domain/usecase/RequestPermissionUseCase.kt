/*
 * Observable use case that asks the repository to request the permission held in Params and relays
 * each emitted pair of permission and PermissionState.
 */
package com.velvabex.locationaccessflow.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ObservableUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import io.reactivex.Observable

/**
 * Use case to request permission
 *
 */
class RequestPermissionUseCase(
    private val permissionsRepository: LocationAccessFlow,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<Pair<Permission, PermissionState>, RequestPermissionUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * Unlike PermissionStateUseCase, results carry a PermissionState rather than a Boolean; the
     * stream is returned without filtering or mapping, so every emission and error passes through.
     */
    override fun buildUseCaseObservable(params: Params): Observable<Pair<Permission, PermissionState>> {
        return permissionsRepository.requestPermission(params.permission)
    }

    /**
     * Holds the permission to request
     */
    class Params(val permission: Permission)
}
