/*
 * Binds to the location service, registers a callback on it and forwards every reported fix into
 * the cache on the thread executor. bindService cancels periodic background work before binding,
 * and unbindService schedules it again, so the two alternate. pendingStart is set before binding
 * and consumed in onServiceConnected, where it makes the service stop updates once.
 */
package com.velvabex.locationprovider.service

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.util3.logException
import com.velvabex.location.LocationCallback2
import com.velvabex.location.LocationService2
import com.velvabex.location.domain.model.SimpleLocation
import com.velvabex.location.service.LocationService
import com.velvabex.location.work.PeriodicLocationScheduler
import com.velvabex.locationprovider.cache.LastLocationCache
import io.reactivex.schedulers.Schedulers

/**
 * Class for subscribing to [LocationService]
 *
 */
internal class LocationServiceConnection(private val context: Context,
                                         private val lastLocationCache: LastLocationCache,
                                         private val threadExecutor: ThreadExecutor) : ServiceConnection {

    /**
     * Set when the service is bound, so unbindService releases the binding even before the
     * connection is established.
     */
    private var bound: Boolean = false
    /**
     * Set by markPendingStart or restart, and cleared by the first onServiceConnected that sees
     * it.
     */
    private var pendingStart: Boolean = false
    private var locationService: LocationService2? = null
    private var locationListener: LocationCallback2 = object : LocationCallback2 {

        override fun onLocationChanged(location: SimpleLocation, isGps: Boolean) {
            handleLocation(location, isGps)
        }

        override fun asBinder(): IBinder? = null
    }

    private fun markPendingStart() {
        // Skipped when a GPS fix is already cached, so in that case binding does not make the
        // service stop updates.
        if (lastLocationCache.hasGpsLocation()) {
            return
        }
        pendingStart = true
    }

    private fun notifyCurrentLocation() {
        // Reads lastLocation across the binder. A RemoteException raised here is caught in
        // onServiceConnected.
        val simpleLocation: SimpleLocation? = locationService?.lastLocation
        if (simpleLocation != null) {
            // Passed as a GPS fix whatever its source, so it goes to the GPS slot and is always
            // emitted by the cache.
            handleLocation(simpleLocation, true)
        }
    }

    fun bindService() {
        markPendingStart()
        PeriodicLocationScheduler.cancelPeriodicWork(context)
        bindLocationService(Intent(context, LocationService::class.java))
    }

    fun restart() {
        // Does nothing while the service is not connected.
        locationService?.let {
            it.stopUpdates()
            // Set directly because markPendingStart skips it when a GPS fix is cached.
            pendingStart = true
            bindService()
        }
    }

    fun unbindService() {
        if (bound) {
            context.unbindService(this)
            bound = false
        }
        PeriodicLocationScheduler.schedulePeriodicWork(context)

    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        bound = true
        locationService = LocationService2.Stub.asInterface(service)
        try {
            locationService?.let {
                it.setCallback(locationListener)
                if (pendingStart) {
                    pendingStart = false
                    it.stopUpdates()
                }
            }
            // Runs after setCallback, so the service's last fix is cached even if no new update
            // arrives.
            notifyCurrentLocation()
        } catch (e: RemoteException) {
            logException(e)
        }

    }

    override fun onServiceDisconnected(className: ComponentName) {
        // The binding stays registered, so unbindService still releases it.
        locationService = null
    }

    @SuppressLint("CheckResult")
    private fun saveLocation(location: SimpleLocation, isGps: Boolean) {
        // Fire and forget: the subscription is not kept, and errors are only logged.
        lastLocationCache
                .cacheLocation(location.latitude, location.longitude, location.accuracy, location.timeCreated, isGps)
                .subscribeOn(Schedulers.from(threadExecutor))
                .subscribe({ }, { logException(it) })
    }

    private fun bindLocationService(intent: Intent) {
        context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        // Set right after the bind request, whatever bindService returned.
        bound = true
    }

    fun handleLocation(location: SimpleLocation, isGps: Boolean) {
        saveLocation(location, isGps)
    }
}
