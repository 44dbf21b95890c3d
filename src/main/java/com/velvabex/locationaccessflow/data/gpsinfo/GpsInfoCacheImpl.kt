/*
 * Wraps each GpsInfoPreferences call in an RxJava source. The preference is therefore read or
 * written only when the caller subscribes, again on every subscription, and on whatever scheduler
 * the caller chooses.
 */
package com.velvabex.locationaccessflow.data.gpsinfo

import com.velvabex.locationaccessflow.data.gpsinfo.prefs.GpsInfoPreferences
import io.reactivex.Completable
import io.reactivex.Single

class GpsInfoCacheImpl(
        private val gpsInfoPreferences: GpsInfoPreferences
) : GpsInfoCache {

    override fun recordRequestTime(): Completable {
        return Completable.fromCallable { gpsInfoPreferences.saveRequestTime() }
    }

    override fun getLastRequestTime(): Single<Long> {
        return Single.fromCallable { gpsInfoPreferences.getLastRequestTime() }
    }

    override fun hasRequestedBefore(): Single<Boolean> {
        return Single.fromCallable { gpsInfoPreferences.hasRequestTime() }
    }

}
