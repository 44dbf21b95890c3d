/*
 * Parameterised observable use case: a Params object carries the permission, and
 * buildUseCaseObservable forwards it to the repository's checkPermission, whose (permission,
 * granted) pairs are emitted as they come.
 */
package com.velvabex.locationaccessflow.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ObservableUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import io.reactivex.Observable

/**
 * Use case to check permission state
 *
 */
class PermissionStateUseCase(
    private val permissionsRepository: LocationAccessFlow,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<Pair<Permission, Boolean>, PermissionStateUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<Pair<Permission, Boolean>> {
        return permissionsRepository.checkPermission(params.permission)
    }

    /**
     * Params wraps one permission; ParamsFactory.create is only a named shortcut for the
     * constructor and returns a new instance on each call.
     */
    class Params(val permission: Permission) {
        companion object ParamsFactory {
            fun create(permission: Permission): Params {
                return Params(permission)
            }
        }
    }
}
