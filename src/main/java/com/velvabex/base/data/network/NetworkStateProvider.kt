/*
 * Tracks device connectivity in a BehaviorSubject that holds one NetworkState instance, created
 * disconnected and then updated in place. A CONNECTIVITY_CHANGE receiver refreshes and re-emits
 * that instance. The isConnected getter refreshes without emitting, so subscribers get no event
 * for changes found by polling, although the reference they hold already shows those changes.
 */
package com.velvabex.base.data.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import io.reactivex.subjects.BehaviorSubject

class NetworkStateProvider(context: Context) {


    private val stateSubject = BehaviorSubject.createDefault(NetworkState(false))

    private val connectivityManager: ConnectivityManager

    val networkState: BehaviorSubject<NetworkState>
        get() = stateSubject

    init {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Runs before the receiver is registered and publishes nothing, so the initial value
        // changes without an extra emission.
        refresh(false)
        context.registerReceiver(ConnectivityReceiver(), filter)
    }

    private fun getActiveNetwork(): NetworkInfo? {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            activeNetworkInfo
        } else null
    }

    private fun getCurrentState(): NetworkState? {
        return stateSubject.value
    }

    val isConnected: Boolean
        get() {
            // Each read queries ConnectivityManager afresh before answering.
            refresh(false)
            val state = getCurrentState()
            return state?.isConnected ?: false
        }

    private fun refresh(shouldPublish: Boolean) {
        val network = getActiveNetwork()
        val networkState = getCurrentState()
        val type = if (network != null) NetworkState.mapConnectionType(network.type) else 0
        if (network == null) {
            networkState?.let {
                it.update(false)
                publish(it, shouldPublish)
            }
        } else if (type != 0) {
            networkState?.let {
                it.update(true, type)
                publish(it, shouldPublish)
            }
        }
    }

    private fun publish(networkState: NetworkState, shouldPublish: Boolean) {
        if (shouldPublish) {
            stateSubject.onNext(networkState)
        }
    }

    private inner class ConnectivityReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            refresh(true)
        }

    }

}
