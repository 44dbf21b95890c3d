/*
 * Defines a location access flow as Rx streams. Permission requests and checks emit the permission
 * paired with its state or a boolean, while the settings, dialog and app-settings steps complete
 * without a value.
 */
package com.velvabex.locationaccessflow.domain

import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LocationAccessFlow {

    fun requestLocationSettings(): Completable

    fun requestPermission(permission: Permission): Observable<Pair<Permission, PermissionState>>

    fun openAppSettings(): Completable

    fun checkPermission(permission: Permission): Observable<Pair<Permission, Boolean>>

    fun showLocationDisabledDialog(): Completable

    fun showPermissionDeniedDialog(): Completable

    fun isLocationEnabled(): Single<Boolean>
}
