/*
 * Implements LocationSource on top of LocationCache, converting rows with SimpleLocationMapper.
 * Starting and stopping updates only trim the cache, while reads and writes pass straight through.
 */
package com.velvabex.location.repository

import com.velvabex.location.provider.LocationSource
import com.velvabex.location.domain.model.SimpleLocation
import com.velvabex.location.cache.LocationCache
import com.velvabex.location.config.SimpleLocationMapper
import io.reactivex.Single
import io.reactivex.Completable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class LocationRepository(
    private val locationCache: LocationCache,
    private val simpleLocationMapper: SimpleLocationMapper
) : LocationSource {
    
    override fun startUpdates(): Completable {
        return locationCache.deleteOverLimit(100)
    }
    
    override fun stopUpdates(): Completable {
        // The cutoff is fixed when stopUpdates is called. At 1,000,000,000 ms it is 1,000,000,000
        // − 604,800,000 = 395,200,000, and rows taken before that time are deleted.
        val timeOffset = Calendar.getInstance().timeInMillis - RETENTION_MILLIS
        return locationCache.deleteOlderThan(timeOffset)
    }
    
    override fun observeLocation(): Single<SimpleLocation> =
        locationCache.getAll().map(simpleLocationMapper::map)
    
    override fun saveLocation(simpleLocation: SimpleLocation): Completable =
        locationCache.insert(simpleLocationMapper.toEntity(simpleLocation))
    
    
    companion object {
        private val RETENTION_MILLIS = TimeUnit.DAYS.toMillis(7)
    }
}
