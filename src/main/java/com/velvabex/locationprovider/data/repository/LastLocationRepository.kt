/*
 * Adapts the cache and the service connection to the repository2 interface. Service lifecycle
 * calls are wrapped as Completables that run only on subscription. Location streams are derived
 * from the cache's pairs of position and GPS flag.
 */
package com.velvabex.locationprovider.data.repository

import com.velvabex.locationprovider.cache.LastLocationCache
import com.velvabex.locationprovider.service.LocationServiceConnection
import com.velvabex.locationprovider.model.LatLng
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class LastLocationRepository(private val lastLocationCache: LastLocationCache,
                                      private val lastLocationProvider: LocationServiceConnection) : com.velvabex.locationprovider.repository2.LastLocationRepository {

    override fun unbindLocationService(): Completable {
        // fromCallable defers the unbind until subscription, so nothing happens unless the
        // returned Completable is subscribed.
        return Completable.fromCallable { lastLocationProvider.unbindService() }
    }

    override fun getLastLocation(): Single<LatLng> = lastLocationCache.getLastLocation()

    override fun bindLocationService(): Completable {
        return Completable.fromCallable { lastLocationProvider.bindService() }
    }

    /**
     * Drops the flag, so subscribers see GPS and network positions alike.
     */
    override fun observeLastLocation(): Observable<LatLng> {
        return lastLocationCache
                .observeLastLocation()
                .map({ it.first })
    }

    /**
     * Keeps only pairs flagged as GPS, which drops network fixes, including a network value seeded
     * from preferences.
     */
    override fun observeGpsLocation(): Observable<LatLng> {
        return lastLocationCache
                .observeLastLocation()
                .filter({ it.second })
                .map({ it.first })
    }

    override fun restartLocationService(): Completable {
        return Completable.fromCallable {
            lastLocationProvider.restart()
        }
    }

    override fun getPermissionCheckTime(): Single<Long> {
        return lastLocationCache.getPermissionCheckTime()
    }

    override fun savePermissionCheckTime(timestamp: Long): Completable {
        return lastLocationCache.savePermissionCheckTime(timestamp)
    }

}
