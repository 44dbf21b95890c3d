/*
 * Declares the contract for a store that holds the latest location fix and the last
 * permission-check time. Reads, writes and updates are exposed as RxJava Single, Completable and
 * Observable values.
 */
package com.velvabex.locationprovider.cache

import com.velvabex.locationprovider.model.LatLng
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface for caching last location.
 *
 */
interface LastLocationCache{

    fun getLastLocation() : Single<LatLng> // fails with NoLastLocationException when nothing is cached

    fun cacheLocation(latitude: Double, longitude: Double, accuracy: Float, time: Long, isGps: Boolean) : Completable

    fun hasGpsLocation(): Boolean

    fun observeLastLocation(): Observable<Pair<LatLng, Boolean>>

    fun savePermissionCheckTime(time: Long): Completable

    fun getPermissionCheckTime(): Single<Long>
}
