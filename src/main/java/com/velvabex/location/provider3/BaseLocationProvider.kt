/*
 * Base state machine for location providers: subclasses supply onStart, onStop and onRefresh, and
 * feed fixes in through onLocation or handleLocation. The start, refresh and restart calls lead
 * into updateRunning or stop, and updateRunning stops the subclass before starting it again only
 * while location permission is granted. Repeated fixes are dropped, new ones go to the one
 * registered callback, and a pending restart is cleared by the next fix, which restarts the
 * subclass once more.
 */
package com.velvabex.location.provider3

import android.content.Context
import android.location.Location

import com.velvabex.base.util2.isGrantedLocationPermission
import com.velvabex.base.util3.logException
import com.velvabex.location.LocationCallback2
import com.velvabex.location.domain.model.SimpleLocation

abstract class BaseLocationProvider protected constructor(
    protected val context: Context
) : LocationProvider {

    private var started = false
    protected var isRunning = false
        private set
    protected var isRestartPending = false
        private set
    private var lastLocation: SimpleLocation? = null
    private var callback: LocationCallback2? = null

    /**
     * True when location permission is granted; it gates onStart here and onRefresh in
     * refreshIfConnected.
     */
    private val isNetworkAvailable: Boolean
        get() = context.isGrantedLocationPermission()


    /**
     * Stops first, so onStart always follows an onStop; without permission the subclass stays
     * stopped.
     */
    private fun onStateChanged() {
        stopSafely()
        if (isNetworkAvailable) {
            onStart()
        }
    }

    @Synchronized
    override fun refresh() {
        // Acts only on the first call or while a restart is pending; force makes it restart the
        // subclass even though isRunning becomes false.
        if (!started || isRestartPending) {
            started = true
            updateRunning(false, true)
        }
    }

    protected abstract fun onRefresh()

    override fun refreshIfConnected() {
        if (!isNetworkAvailable) {
            return
        }
        onRefresh()
    }

    @Synchronized
    override fun restart() {
        // The flag stays set until handleLocation gets the next fix, so start and refresh keep
        // restarting the subclass until then.
        isRestartPending = true
        if (started) {
            stop()
            start()
        } else {
            start()
        }
    }

    private fun stopSafely() {
        try {
            onStop()
        } catch (ex: Exception) {
            logException(ex)
        }

    }

    protected abstract fun onStop()

    override fun getLastLocation(): SimpleLocation? {
        return lastLocation
    }

    @Synchronized
    override fun start() {
        // Once started and running, further calls do nothing unless a restart is pending.
        if (!started || !isRunning || isRestartPending) {
            started = true
            updateRunning(true, true)
        }
    }

    @Synchronized
    override fun stop() {
        if (!started) {
            return
        }
        started = false
        stopSafely()
    }

    protected abstract fun onStart()

    protected fun handleLocation(location: Location?) {
        if (location == null) {
            logException(NullPointerException("onLocationChanged() called with: location == null"))
            return
        }
        val simpleLocation = SimpleLocation(location)
        // A fix equal to the last one is dropped unless a restart is pending; SimpleLocation
        // equality decides what counts as equal.
        if (simpleLocation != lastLocation || isRestartPending) {
            flushPendingRestart()
            this.lastLocation = simpleLocation
            callback?.onLocationChanged(simpleLocation, true)
        }
    }

    override fun setCallback(callback: LocationCallback2) {
        this.callback = callback
    }

    private fun flushPendingRestart() {
        if (!isRestartPending) {
            return
        }
        isRestartPending = false
        onStateChanged()
    }

    protected fun onLocation(location: Location?) {
        if (location == null) {
            // A null fix triggers restart only while running; otherwise it is ignored.
            if (isRunning) {
                restart()
            }
        } else {
            handleLocation(location)
        }
    }

    private fun updateRunning(running: Boolean, force: Boolean) {
        // With force true the subclass is restarted even when isRunning already equals running.
        if (isRunning == running && !force) {
            return
        }
        this.isRunning = running
        onStateChanged()
    }

}
