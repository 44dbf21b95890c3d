package com.velvabex.locationprovider.repository2

import com.velvabex.locationprovider.model.LatLng
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LastLocationRepository {

    /**
     * Observable with location updates
     */
    fun observeGpsLocation(): Observable<LatLng>

    fun restartLocationService(): Completable

    fun getLastLocation(): Single<LatLng>

    /**
     * IsLastLocationStaleUseCase compares these timestamps with System.currentTimeMillis(), so
     * both calls work in epoch milliseconds.
     */
    fun savePermissionCheckTime(timestamp:Long): Completable

    fun getPermissionCheckTime():Single<Long>
    /**
     * Bind the location service
     */
    fun bindLocationService(): Completable

    /**
     * Observe last known location
     */
    fun observeLastLocation(): Observable<LatLng>

    /**
     * Unbind the location service
     */
    fun unbindLocationService(): Completable

}
