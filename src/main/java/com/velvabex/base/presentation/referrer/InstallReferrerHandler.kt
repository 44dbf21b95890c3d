/*
 * Reads the install referrer once and logs it as an analytics event. connect opens an
 * InstallReferrerClient with this object as its listener. When setup reports OK, the referrer
 * string is read and sent with the stored device id, the shown flag is saved, and the connection
 * ends. Both the saved flag and a non-null client stop later connect calls from opening another
 * connection.
 */
package com.velvabex.base.presentation.referrer

import android.content.Context
import android.os.RemoteException
import androidx.core.os.bundleOf
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.util3.logMessage

class InstallReferrerHandler(
        private val analyticsKit: AnalyticsKit,
        private val preferenceUtils: AppPreferences
) : InstallReferrerStateListener {

    /**
     * Never reset after endConnection, so one handler instance connects at most once.
     */
    private var referrerClient: InstallReferrerClient? = null

    fun connect(context: Context) {
        if (referrerClient == null && !preferenceUtils.isInstallReferrerShown()) {
            referrerClient = InstallReferrerClient.newBuilder(context).build()
            referrerClient?.startConnection(this)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {

    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                processReferrer()
            }
            else -> {
                logMessage("InstallReferrer setup failed: $responseCode")
            }
        }
    }

    private fun processReferrer() {
        val referrerClient = referrerClient ?: return
        if (!referrerClient.isReady) return

        try {
            referrerClient.installReferrer?.let { referrerDetails ->
                handleDetails(referrerDetails)
            }
        } catch (e: RemoteException) {
            logMessage("InstallReferrer read failed: ${e.message}")
        }

        // Reached both after a successful read and after a caught RemoteException, so the
        // connection is released either way.
        referrerClient.endConnection()
    }

    private fun handleDetails(details: ReferrerDetails) {
        val referrerUrl = details.installReferrer
        sendInstallEvent(referrerUrl)
    }

    private fun sendInstallEvent(referrer: String) {
        val deviceId: String = preferenceUtils.deviceId
        val data = bundleOf(
                "referrer" to referrer,
                "device_id" to deviceId
        )
        analyticsKit.logFirebaseEvent("install", data)
        // Saved only after the event is logged, so a failed or null read lets a later connect on a
        // new handler try again.
        preferenceUtils.setInstallReferrerShown()
    }
}
