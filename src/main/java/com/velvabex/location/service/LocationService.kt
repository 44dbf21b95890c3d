/*
 * Android service that drives an injected LocationProvider and shares its fixes with one remote
 * LocationCallback2 through the LocationService2 binder. Each provider fix is sent with
 * SendLocationUseCase, saved to LocationSource, kept as lastLocation and passed to the listener. A
 * cached location from the repository fills lastLocation only while nothing newer is set. A
 * handler repeats GetLocationUseCase every five minutes, and each start command schedules stopSelf
 * three minutes later. All Rx subscriptions go into one CompositeDisposable, which onDestroy
 * disposes along with the pending handler callbacks.
 */
package com.velvabex.location.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.RemoteException

import com.velvabex.base.util3.logException
import com.velvabex.base.view.plusAssign
import com.velvabex.geo.usecase.GetLocationUseCase
import com.velvabex.geo.usecase.SendLocationUseCase
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.location.LocationCallback2
import com.velvabex.location.LocationService2
import com.velvabex.location.di.getComponent
import com.velvabex.location.domain.model.SimpleLocation
import com.velvabex.location.provider.LocationSource
import com.velvabex.location.provider3.LocationProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LocationService : Service() {

    @Inject
    lateinit var getLocationUseCase: GetLocationUseCase
    @Inject
    lateinit var sendLocationUseCase: SendLocationUseCase
    @Inject
    lateinit var locationProvider: LocationProvider
    @Inject
    lateinit var locationRepository: LocationSource
    @Inject
    lateinit var threadExecutor: ThreadExecutor

    private lateinit var handler: Handler
    /**
     * Set when the cached-location stream errors and cleared on each cached emission; it decides
     * between restart and start in startOrRestartProvider.
     */
    @Volatile
    private var restarting = false
    /**
     * Fallback for getLastLocation when the provider has no fix; it is written both from the
     * executor thread and from provider callbacks.
     */
    @Volatile
    private var lastLocation: SimpleLocation? = null
    private var listener: LocationCallback2? = null

    private object NoOpAction : Action {
        override fun run() {}
    }

    private object NoOpCompletable : Action {
        override fun run() {}
    }

    private object NoOpSaveAction : Action {
        override fun run() {}
    }

    private object CacheErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logException(t)
        }
    }

    private object ClearErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logException(t)
        }
    }

    private object SaveErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logException(t)
        }
    }

    /**
     * Error handler for GetLocationUseCase; it only logs, and the five-minute loop re-posts itself
     * regardless.
     */
    private object LocationErrorLogger : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            logException(p1)
        }
    }

    private val disposables = CompositeDisposable()

    private val binder: Binder = object : LocationService2.Stub() {
        override fun getLastLocation(): SimpleLocation? {
            return resolveCurrentLocation()
        }

        // A new listener at once receives the provider's current fix, if there is one, marked
        // internal.
        override fun setCallback(listener: LocationCallback2) {
            this@LocationService.listener = listener
            notifyListenerWithCurrentLocation()
        }

        override fun stopUpdates() {
            locationProvider.restart()
        }
    }

    private val locationCallback: LocationCallback2 = object : LocationCallback2 {
        @Throws(RemoteException::class)
        override fun onLocationChanged(location: SimpleLocation, internal: Boolean) {
            handleLocation(location, internal)
        }

        override fun asBinder(): IBinder? {
            return if (listener != null) listener!!.asBinder() else null
        }
    }

    private fun observeCachedLocation() {
        val observeCachedLocation = locationRepository
                .observeLocation()
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe(Consumer { simpleLocation ->
                    synchronized(this@LocationService) {
                        // A cached value never overwrites a fix already received from the
                        // provider.
                        if (lastLocation == null) {
                            lastLocation = simpleLocation
                        }
                    }
                    restarting = false
                }, Consumer {
                    restarting = true
                })
        disposables.plusAssign(observeCachedLocation)
        // Both repository Completables run on threadExecutor, and their outcome is only visible
        // through the logged errors.
        clearLocationHistory()
        pruneOldLocations()
    }

    private fun startPeriodicLocationUpdates() {
        // Each result goes only to the listener, with internal set to false; unlike provider
        // fixes, it is neither saved nor sent.
        val disposable = getLocationUseCase.execute({
            listener?.onLocationChanged(SimpleLocation(it.first, it.second), false)
        }, LocationErrorLogger)
        disposables.plusAssign(disposable)
        // Re-posts itself, so the request repeats every REFRESH_DELAY_MILLIS
        handler.postDelayed(::startPeriodicLocationUpdates, REFRESH_DELAY_MILLIS)
    }

    private fun resolveCurrentLocation(): SimpleLocation? {
        val currentLocation = locationProvider.getLastLocation()
        // Prefers the provider's live fix and falls back to the one the service stored or loaded
        // from the cache.
        return currentLocation ?: lastLocation
    }

    private fun scheduleStopSelf() {
        // Each onStartCommand adds another pending stop; onDestroy removes them all.
        handler.postDelayed({ stopSelf() }, STOP_DELAY_MILLIS)
    }

    override fun onBind(intent: Intent): IBinder? {
        startOrRestartProvider()
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Created in onCreate, which runs on the main thread, so the delayed tasks run on the main
        // looper.
        handler = Handler()
        // Injection has to come before any use of the lateinit fields below, or reading them
        // throws UninitializedPropertyAccessException.
        getComponent().injectService(this)
        // The callback is set before refreshIfConnected so that a fix produced by the refresh
        // reaches handleLocation.
        locationProvider.setCallback(locationCallback)
        locationProvider.refreshIfConnected()
        observeCachedLocation()
        startPeriodicLocationUpdates()
    }

    override fun onDestroy() {
        locationProvider.stop()
        // Null removes both the five-minute refresh and any pending stopSelf.
        handler.removeCallbacksAndMessages(null)
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startOrRestartProvider()
        scheduleStopSelf()
        // START_STICKY asks the system to recreate the service after it is killed, in which case
        // onStartCommand gets a null intent.
        return Service.START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Unbinding stops the provider even while a start command keeps the service alive.
        locationProvider.stop()
        return super.onUnbind(intent)
    }

    private fun startOrRestartProvider() {
        if (restarting) {
            locationProvider.restart()
        } else {
            locationProvider.start()
        }
    }

    companion object {
        /**
         * Three minutes pass before a started service stops itself, and five minutes pass between
         * GetLocationUseCase runs.
         */
        private val STOP_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(3)
        private val REFRESH_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(5)
    }

    private fun pruneOldLocations() {
        val pruning = locationRepository
                .startUpdates()
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe(NoOpAction, CacheErrorLogger)
        disposables.plusAssign(pruning)
    }

    private fun clearLocationHistory() {
        val clearing = locationRepository
                .stopUpdates()
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe(NoOpCompletable, ClearErrorLogger)
        disposables.plusAssign(clearing)
    }

    private fun notifyListenerWithCurrentLocation() {
        locationProvider.getLastLocation()?.let { location ->
            listener?.onLocationChanged(location, true)
        }
    }

    private fun handleLocation(location: SimpleLocation, internal: Boolean) {
        // Its disposable is kept only so that onDestroy can cancel the upload.
        val trackTask = sendLocationUseCase.execute(
                SendLocationUseCase.Params.create(location.latitude, location.longitude, location.accuracy)
        )
        disposables.plusAssign(trackTask)
        // Written under the same service lock as the cached-location check, so that check and this
        // write cannot interleave.
        synchronized(this@LocationService) {
            lastLocation = location
        }
        saveLocation(location)
        // The listener gets the flag as passed by the provider, which BaseLocationProvider sets to
        // true.
        listener?.onLocationChanged(location, internal)
    }

    private fun saveLocation(location: SimpleLocation) {
        val saving = locationRepository
                .saveLocation(location)
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe(NoOpSaveAction, SaveErrorLogger)
        disposables.plusAssign(saving)
    }
}
