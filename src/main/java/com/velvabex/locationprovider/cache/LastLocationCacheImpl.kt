/*
 * Keeps the latest location in preferences and republishes it through an in-memory
 * BehaviorSubject, so observers get both the stored value and later updates. cacheLocation writes
 * the fix to the GPS or network slot first, then decides whether to emit it. Reads prefer the GPS
 * slot and fall back to the network slot. observeLastLocation prepends the value read from
 * preferences, so a subscriber gets a position even before anything was emitted in this process.
 */
package com.velvabex.locationprovider.cache

import com.velvabex.locationprovider.cache.preferences.LastLocationPreferences
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.exception.NoLastLocationException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

internal class LastLocationCacheImpl(private val lastLocationPreferences: LastLocationPreferences) : LastLocationCache {

    /**
     * Holds the last emitted pair of position and GPS flag, and replays it to each new subscriber.
     */
    private val lastLocationSubject: BehaviorSubject<Pair<LatLng, Boolean>> = BehaviorSubject.create()

    override fun getLastLocation(): Single<LatLng> {
        // The check and the read run when this method is called, not when the Single is
        // subscribed, so every subscriber sees the value read here.
        return if (hasLastLocation()) {
            Single.just(getLastLocationModel())
        } else {
            Single.error(NoLastLocationException())
        }
    }

    override fun getPermissionCheckTime(): Single<Long> {
        return Single.fromCallable { lastLocationPreferences.getPermissionCheckTime() }
    }

    override fun cacheLocation(latitude: Double, longitude: Double,
                               accuracy: Float, time: Long, isGps: Boolean): Completable {
        val saveLocationCompletable = if (isGps) {
            Completable.fromAction {
                lastLocationPreferences.saveLocation(latitude, longitude, accuracy, time)
            }
        } else {
            Completable.fromAction {
                lastLocationPreferences.saveNetworkLocation(latitude, longitude, accuracy, time)
            }
        }

        // a network location is only published while no GPS location is stored or nothing was emitted yet
        val notifyLocationAvailableCompletable = Completable.fromCallable {
            // Example: a GPS fix is stored and the subject holds a value, then a network fix
            // arrives. isGps is false, hasGpsLocation is true and hasValue is true, so the fix is
            // saved to the network slot but not emitted.
            if (isGps || !hasGpsLocation() || !isGps && !lastLocationSubject.hasValue()) {
                lastLocationSubject.onNext(Pair(LatLng(latitude, longitude), isGps))
            }
        }


        // Saving runs first, so hasGpsLocation in the notify step already sees a GPS fix written
        // by this call. If saving fails, the emission is skipped.
        return saveLocationCompletable
                .andThen(notifyLocationAvailableCompletable)
    }

    override fun hasGpsLocation(): Boolean = lastLocationPreferences.hasLocation()

    override fun observeLastLocation(): Observable<Pair<LatLng, Boolean>> {
        return if (hasLastLocation())
            // Example: with only a network fix stored, a subscriber first gets that position
            // paired with false, then the subject's current value, if any, and later emissions.
            lastLocationSubject.startWith(Pair(getLastLocationModel(), hasGpsLocation()))
        else
            lastLocationSubject
    }

    override fun savePermissionCheckTime(time: Long): Completable {
        return Completable.fromAction {
            lastLocationPreferences.savePermissionCheckTime(time)
        }
    }

    private fun hasLastLocation(): Boolean {
        // True when either slot holds a latitude other than -1.0.
        return lastLocationPreferences.hasLocation() || lastLocationPreferences.hasNetworkLocation()
    }

    private fun getLastLocationModel(): LatLng {
        // The GPS slot takes precedence whenever it holds a fix.
        return if (lastLocationPreferences.hasLocation())
            LatLng(lastLocationPreferences.getLatitude(), lastLocationPreferences.getLongitude())
        else
            LatLng(lastLocationPreferences.getNetworkLatitude(), lastLocationPreferences.getNetworkLongitude())
    }
}
