/*
 * Implements LocationAccessFlow on top of RxPermissions, an Android broadcast receiver,
 * LocationSettingsManager and GpsInfoCache. The permission methods turn a single permission or a
 * group into a stream of results, one per permission, subscribed on the injected scheduler. Two of
 * the dialog methods register and unregister the location receiver for provider-change broadcasts.
 * Registration must come first, or unregistering fails and the failure is only logged.
 * requestLocationSettings records a request time, and isLocationEnabled returns false until a day
 * after that time.
 */
package com.velvabex.locationaccessflow.data.permission

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.util3.loge
import com.velvabex.locationaccessflow.data.LocationReceiver
import com.velvabex.locationaccessflow.data.LocationSettingsManager
import com.velvabex.locationaccessflow.data.Permission
import com.velvabex.locationaccessflow.data.PermissionState
import com.velvabex.locationaccessflow.data.gpsinfo.GpsInfoCache
import com.velvabex.locationaccessflow.domain.LocationAccessFlow
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

internal class LocationAccessRepository(private val context: Context,
                                        private val rxPermissions: RxPermissions,
                                        private val locationBroadcastReceiver: LocationReceiver,
                                        private val gpsUtils: LocationSettingsManager,
                                        private val postExecutionThread: PostExecutionThread,
                                        private val gpsInfoCache: GpsInfoCache) : LocationAccessFlow {

    override fun requestPermission(permission: Permission): Observable<Pair<Permission, PermissionState>> {
        // Keys are the permission strings. Each result from requestEach carries only a name, so
        // this map lets that name be traced back to the Permission object that asked for it.
        val map = when (permission) {
            is Permission.Single -> mapOf(permission.value to permission)
            is Permission.Group -> permission.permissions.associateBy { singlePermission -> singlePermission.value }
        }

        return rxPermissions.requestEach(*map.keys.toTypedArray())
                .subscribeOn(postExecutionThread.scheduler)
                .map { permissionResult ->
                    val state = when {
                        // Granted is checked before rationale. A denial with
                        // shouldShowRequestPermissionRationale set becomes RATIONALE, and any
                        // other denial becomes DENIED.
                        permissionResult.granted -> PermissionState.GRANTED
                        permissionResult.shouldShowRequestPermissionRationale -> PermissionState.RATIONALE
                        else -> PermissionState.DENIED
                    }
                    // Falls back to a new single permission when a result's name is not among the
                    // requested keys.
                    val permission = map[permissionResult.name] ?: Permission.Single(permissionResult.name)
                    return@map Pair(permission, state)
                }
    }

    override fun checkPermission(permission: Permission): Observable<Pair<Permission, Boolean>> {
        // A single permission yields one pair, and a group yields one pair per member in its
        // iteration order.
        return when (permission) {
            is Permission.Single -> Observable.just(Pair(permission, rxPermissions.isGranted(permission.value)))
                    .subscribeOn(postExecutionThread.scheduler)
                    .map { it }
            is Permission.Group -> Observable.fromIterable(permission.permissions)
                    .subscribeOn(postExecutionThread.scheduler)
                    .map { singlePermission -> Pair(singlePermission, rxPermissions.isGranted(singlePermission.value)) }
        }
    }

    override fun showLocationDisabledDialog(): Completable {
        return Completable.fromAction {
            try {
                context.applicationContext.unregisterReceiver(locationBroadcastReceiver)
            } catch (ex: IllegalArgumentException) {
                loge(ex)
            }
        }
    }

    override fun showPermissionDeniedDialog(): Completable {
        return Completable.fromAction {
            // Listens for both provider-change actions, so a location provider being switched on
            // or off reaches the receiver.
            val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).apply {
                addAction(Intent.ACTION_PROVIDER_CHANGED)
            }
            context.applicationContext.registerReceiver(locationBroadcastReceiver, filter)
        }
    }

    override fun isLocationEnabled(): Single<Boolean> {
        // With no stored request the result is true. Otherwise it depends on how long ago the last
        // request was made.
        return gpsInfoCache.hasRequestedBefore().flatMap { existLastTime ->
            if (existLastTime) {
                // Example: a request stored 25 hours ago gives a diff of 90,000,000 ms, which is
                // above dayMillis of 86,400,000, so the result is true. A request stored 2 hours
                // ago gives false.
                gpsInfoCache.getLastRequestTime().map { lastTime ->
                    // True again once a day has passed since the last request or the clock went back
                    return@map (System.currentTimeMillis() - lastTime).let { diff -> diff <= 0 || diff > dayMillis }
                }
            } else {
                Single.just(true)
            }
        }
    }

    override fun openAppSettings(): Completable {
        // Calls checkLocationSettings on subscription, and the Completable completes once that
        // call returns.
        return Completable.fromAction { gpsUtils.checkLocationSettings() }
    }

    override fun requestLocationSettings(): Completable {
        // Only stores the current time, which makes isLocationEnabled return false for the next
        // day.
        return gpsInfoCache.recordRequestTime()
    }

    companion object {
        /**
         * Equals 86,400,000 ms, the threshold used in isLocationEnabled.
         */
        val dayMillis = TimeUnit.DAYS.toMillis(1)
    }
}
