/*
 * Declares reactive operations to record, read and check a stored GPS request time.
 */
package com.velvabex.locationaccessflow.data.gpsinfo

import io.reactivex.Completable
import io.reactivex.Single

interface GpsInfoCache {

    fun recordRequestTime(): Completable

    fun getLastRequestTime(): Single<Long>

    fun hasRequestedBefore(): Single<Boolean>

}
