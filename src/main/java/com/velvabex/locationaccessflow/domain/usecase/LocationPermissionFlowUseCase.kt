package com.velvabex.locationaccessflow.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import h.a.b
import h.a.f_2
import h.a.c0.g_2
import h.a.c0.h_2

/**
 * Location flow
 * check the location permissions
 * if all are granted and the location check emits true,
 * request the location settings and then open the app settings
 */

class LocationPermissionFlowUseCase(
    private val permissionRepository: LocationAccessFlow,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): b {
        return permissionRepository
            .checkPermission(Permission.locationGroup())
            .g()
            .f(ContainsDeniedMapper)
            .a(NotPredicate)
            .b { permissionRepository.isLocationEnabled() }
            .a(BooleanIdentityPredicate)
            .a(g_2<Boolean, f_2> {
                // Both repository calls are made inside the lambda, so they are only created when
                // this step runs.
                permissionRepository.requestLocationSettings()
                    .a(permissionRepository.openAppSettings())
            })
    }

    /**
     * Mapper and predicates of the flow
     */
    private object ContainsDeniedMapper : g_2<List<Pair<Permission, Boolean>>, Boolean> {
        override fun apply(permissions: List<Pair<Permission, Boolean>>): Boolean {
            // True when any flag is false, e.g. [(A, true), (B, false)] gives [true, false] and so
            // true. An empty list gives false.
            return permissions.map { it.second }.contains(false)
        }
    }

    private object NotPredicate : h_2<Boolean> {
        /**
         * Inverts the mapper result, so only the case with no false flag passes.
         */
        override fun test(containsNotGrantedPermissions: Boolean): Boolean {
            return !containsNotGrantedPermissions
        }
    }

    private object BooleanIdentityPredicate : h_2<Boolean> {
        /**
         * Holds only for true, e.g. when the location check reports enabled.
         */
        override fun test(should: Boolean): Boolean {
            return should
        }
    }
}
