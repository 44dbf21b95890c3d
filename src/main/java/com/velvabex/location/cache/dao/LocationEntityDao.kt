/*
 * Room DAO over the Location table, where timelocation is the key used for ordering, replacing and
 * age-based deletion.
 */
package com.velvabex.location.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velvabex.location.entity.LocationEntity
import io.reactivex.Single
import io.reactivex.Completable

@Dao
abstract class LocationEntityDao {

    /**
     * A Single of one entity emits only the first row, here the newest by timelocation. On an
     * empty table Room reports an error instead of a value.
     */
    @get:Query("SELECT * FROM Location ORDER BY timelocation DESC")
    abstract val all: Single<LocationEntity>

    /**
     * A row with an existing timelocation replaces the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(locationEntity: LocationEntity): Completable

    @Query("DELETE from Location where timelocation not in (SELECT timelocation from Location LIMIT -1 OFFSET :deleteLimit)")
    abstract fun deleteByCount(deleteLimit: Int)

    /**
     * Rows at exactly period are kept; only strictly older ones are removed.
     */
    @Query("DELETE from Location where timelocation < :period")
    abstract fun deleteOld(period: Long)
}
