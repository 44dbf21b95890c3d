/*
 * Adapts LocationCache onto the DAO of LocationDatabase. Reads and inserts return the DAO's own
 * reactive types. The two deletions are plain DAO calls wrapped in Completable.fromAction, so they
 * run only when subscribed, on the subscribing thread.
 */
package com.velvabex.location.cache

import com.velvabex.location.data.cache.db.LocationDatabase
import com.velvabex.location.entity.LocationEntity
import io.reactivex.Single
import io.reactivex.Completable

class LocationCacheImpl(private val locationDatabase: LocationDatabase) : LocationCache {

    override fun getAll(): Single<LocationEntity> = locationDatabase.locationDao().all

    override fun insert(locationEntity: LocationEntity): Completable = locationDatabase.locationDao().insert(locationEntity)

    override fun deleteOverLimit(deleteLimit: Int): Completable = Completable
            .fromAction { locationDatabase.locationDao().deleteByCount(deleteLimit) }

    override fun deleteOlderThan(period: Long): Completable = Completable
            .fromAction { locationDatabase.locationDao().deleteOld(period) }
}
