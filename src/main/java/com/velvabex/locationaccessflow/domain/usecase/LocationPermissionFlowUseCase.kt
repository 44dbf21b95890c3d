/*
 * Reduces the location permission results to one granted flag with RxJava, then gates the settings
 * calls on the location-enabled check. A rejecting filter leaves an empty Maybe, so the returned
 * Completable completes without side effects.
 */
package com.velvabex.locationaccessflow.domain.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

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

    override fun buildUseCaseObservable(): Completable {
        // toList waits for checkPermission to complete before emitting, so an upstream that never
        // completes stalls the flow. Example: [(p1, true), (p2, false)] maps to true, NotPredicate
        // turns that into false and the Maybe is empty, so nothing later runs.
        return permissionRepository
            .checkPermission(Permission.locationGroup)
            .toList()
            .map(ContainsDeniedMapper)
            .filter(NotPredicate)
            .flatMapSingleElement { permissionRepository.isLocationEnabled() }
            .filter(BooleanIdentityPredicate)
            .flatMapCompletable(Function<Boolean, CompletableSource> {
                // andThen subscribes to openAppSettings only after requestLocationSettings
                // completes; an error in the first skips the second.
                permissionRepository.requestLocationSettings()
                    .andThen(permissionRepository.openAppSettings())
            })
    }

    /**
     * Mapper and predicates of the flow
     */
    private object ContainsDeniedMapper : Function<List<Pair<Permission, Boolean>>, Boolean> {
        override fun apply(permissions: List<Pair<Permission, Boolean>>): Boolean {
            // True when at least one pair is denied; an empty list yields false, so it passes as
            // all granted.
            return permissions.map { it.second }.contains(false)
        }
    }

    private object NotPredicate : Predicate<Boolean> {
        override fun test(containsNotGrantedPermissions: Boolean): Boolean {
            return !containsNotGrantedPermissions
        }
    }

    private object BooleanIdentityPredicate : Predicate<Boolean> {
        override fun test(should: Boolean): Boolean {
            return should
        }
    }
}
