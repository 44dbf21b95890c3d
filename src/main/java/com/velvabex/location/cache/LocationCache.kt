/*
 * Reactive contract for stored LocationEntity rows: read, insert, and trim by count or by age.
 */
package com.velvabex.location.cache

import com.velvabex.location.entity.LocationEntity
import io.reactivex.Single
import io.reactivex.Completable

interface LocationCache {

    fun getAll(): Single<LocationEntity>

    fun insert(locationEntity: LocationEntity): Completable

    fun deleteOverLimit(deleteLimit: Int): Completable

    fun deleteOlderThan(period: Long): Completable
}
