/*
 * Sends app events to Firebase Analytics, AppsFlyer or an injected tracker, and sets Firebase user
 * properties once from a Single. The constructor gets both SDK instances from the application
 * context and makes Firebase the only default provider. It then subscribes to the properties and
 * disposes the subscription after success or error. logEventToProviders routes one event to each
 * requested provider, turning the Bundle into a Map for AppsFlyer and the tracker. The other log
 * helpers build a Bundle and send it to Firebase only.
 */
package com.velvabex.analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvabex.analytics2.AnalyticsTracker
import com.velvabex.base.util3.logException
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AnalyticsKit(
    nimApp: Context,
    property: Single<AnalyticsParams>,
    private val velvabexTracker: AnalyticsTracker?)
{
    private var firebase: FirebaseAnalytics? = null
    private var appsFlyer: AppsFlyerLib? = null
    private var appContext: Context? = null
    /**
     * Set once in the constructor to FIREBASE alone; used whenever logEventToProviders gets no
     * providers.
     */
    private lateinit var defaultProvidersConfig: List<Provider>
    /**
     * Five minutes, 300000 ms, the Firebase session timeout.
     */
    private val sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(5)
    private var disposable: Disposable? = null

    enum class Provider {
        FIREBASE, APPSFLYER, VELVABEX
    }

    init {
        // Both setup calls run before subscribing, so a Single that emits at once already finds
        // firebase set and the defaults ready.
        init(nimApp.applicationContext)
        initDefaultProviders()
        disposable = property
            .subscribe({
                setUserProperties(it)
                // If the Single emits during subscribe, disposable is still null here, so this
                // call then does nothing.
                dispose()
            }, {
                logException(it)
                dispose()
            })
    }

    private fun initDefaultProviders() {
        defaultProvidersConfig = mutableListOf<Provider>().apply {
            add(Provider.FIREBASE)
        }
    }

    /**
     * Sets only the Crashlytics id; the Firebase user id is set separately in setUserProperties.
     */
    fun setUserId(userId: String) {
        Crashlytics.setUserIdentifier(userId)
    }


    private fun init(applicationContext: Context) {
        appContext = applicationContext
        appsFlyer = AppsFlyerLib.getInstance()
        firebase = FirebaseAnalytics.getInstance(applicationContext)
    }

    fun logSendInProfile(value: Int) {
        val bundle = Bundle()
        with(bundle) {
            putInt("value", value)
        }
        logFirebaseEvent("transaction_sendInProfile", bundle)
    }

    private fun setUserProperties(params: AnalyticsParams) {
        firebase?.apply {
            // Inside apply, this resolves to FirebaseAnalytics.setUserId, not this class's
            // Crashlytics setUserId.
            setUserId(params.value)
            setUserProperty("deviceId", params.action)
            setUserProperty("sex", params.label)
            setUserProperty("avatar", params.category)
            setSessionTimeoutDuration(sessionTimeoutMillis)
        }
    }

    fun logEvent(eventName: String, vararg providers: Provider) {
        logEventToProviders(eventName, null, *providers)
    }

    fun logEventToProviders(eventName: String, bundle: Bundle?, vararg providers: Provider) {
        // Empty varargs fall back to the defaults, so logEvent("x") reaches Firebase only, while
        // logEvent("x", APPSFLYER, VELVABEX) skips Firebase; a provider listed twice logs twice.
        val providerList: List<Provider> = if (providers.isEmpty()) defaultProvidersConfig else providers.toList()
        providerList.forEach {
            when (it) {
                Provider.FIREBASE -> logFirebaseEvent(eventName, bundle)
                Provider.APPSFLYER -> trackAppsFlyer(eventName, bundle?.toParamMap())
                // The tracker receives only the parameter map, without eventName; a null bundle
                // sends nothing.
                Provider.VELVABEX -> sendToVelvabex(bundle?.toParamMap())
            }
        }
    }
    /**
     * Copies the Bundle's non-null values into a new map; the cast holds because MapBuilder.build
     * always constructs an AnalyticsBuilder.
     */
    private fun Bundle.toParamMap(): Map<String, Any>? {
        return (AnalyticsBuilder
            .MapBuilder()
            .addBundle(this)
            .build() as AnalyticsBuilder).getParams()
    }

    private fun sendToVelvabex(it: Map<String, Any>?) {
        it ?: return
        velvabexTracker?.track(it)
    }

    private fun trackAppsFlyer(eventName: String, clickEventValue: Map<String, Any>?) {
        appsFlyer?.run {
            trackEvent(appContext, eventName, clickEventValue)
        }
    }

    fun logFirebaseEvent(eventName: String, bundle: Bundle? = null) {
        firebase?.run {
            logEvent(eventName, bundle)
        }
    }

    fun logStringEvent(eventName: String, key: String, value: String) {
        val bundle = Bundle()
        with(bundle) {
            putString(key, value)
        }
        logFirebaseEvent(eventName, bundle)
    }

    fun logIntEvent(eventName: String, key: String, value: Int) {
        val bundle = Bundle()
        with(bundle) {
            putInt(key, value)
        }
        logFirebaseEvent(eventName, bundle)
    }

    fun logTransactionPost(value: Int) {
        logFirebaseEvent("transaction_post", bundleOf("value" to value))
    }

    fun logTransactionError(name: String, code: Int, messages: String = "") {
        // A code of 0 logs nothing; any other code is sent with the message, which defaults to an
        // empty string.
        if (code == 0) return
        val bundle = Bundle()
        with(bundle) {
            putInt("bc_tx_error_code", code)
            putString("bc_tx_error_message", messages)
        }
        logFirebaseEvent(name, bundle)
    }

    private fun dispose() {
        // The isDisposed check makes repeat calls harmless, and a null disposable is skipped.
        if (disposable?.isDisposed == false) disposable?.dispose()
    }
}
