package com.velvabex.locationprovider.repository2

import com.velvabex.locationprovider.model.LatLng
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface LastLocationRepository {

    /**
     * Observable with location updates
     */
    fun observeLocation(): Observable<LatLng>

    fun resetLocation(): Completable

    fun getLastLocation(): Single<LatLng>

    /**
     * IsLastLocationStaleUseCase compares these timestamps with System.currentTimeMillis(), so
     * both calls work in epoch milliseconds.
     */
    fun saveTimestamp(timestamp:Long): Completable

    fun getLastTimestamp():Single<Long>
    /**
     * Clear last location
     */
    fun clearLastLocation(): Completable

    /**
     * Observe last known location
     */
    fun observeLastLocation(): Observable<LatLng>

    /**
     * Clear all cached values
     */
    fun clearAllLocations(): Completable

}
