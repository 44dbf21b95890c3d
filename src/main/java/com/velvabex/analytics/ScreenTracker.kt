/*
 * Times a Conductor controller's screen and reports events through AnalyticsKit to Firebase.
 * Attach stamps a start time, and each detach adds the elapsed span to a running total. Destroy
 * logs that total in whole seconds, and view creation logs a load event.
 */
package com.velvabex.analytics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.velvabex.base.util3.logTextQuietly
import com.velvabex.base.util3.runAction

class ScreenTracker(
    private val screenName: String,
    private val analyticsKit: AnalyticsKit
) : Controller.LifecycleListener(), EventLogger {

    private var screenStartTime: Long = 0
    private var screenTimeMillis: Int = 0

    override fun postAttach(controller: Controller, view: View) {
        this.screenStartTime = System.currentTimeMillis()
    }

    override fun postCreateView(controller: Controller, view: View) {
        logEvent("r_screen_loaded", screenName, "screen")
    }

    override fun postDetach(controller: Controller, view: View) {
        accumulateScreenTime()
    }

    override fun preDestroy(controller: Controller) {
        logScreenTime()
    }

    private fun accumulateScreenTime() {
        // Sums every attach-detach span, so a screen shown for 3200 ms and then 1900 ms totals
        // 5100.
        screenTimeMillis += (System.currentTimeMillis() - screenStartTime).toInt()
        screenStartTime = 0
    }

    private fun logScreenTime() {
        // Integer division truncates, so 5100 ms logs as 5; the screen name is the parameter key.
        val seconds = screenTimeMillis / 1000
        logEvent("screen_time", seconds, screenName)
    }

    override fun logEvent(eventName: String, vararg pairs: Pair<String, Any?>) {
        dispatch(eventName, bundleOf(*pairs))
        runAction {
            pairs.forEach { logTextQuietly("Logging event $eventName ${it.first} ${it.second}") }
        }
    }

    override fun logEvent(eventName: String, value: Any?, argName: String) {
        // A null value sends the event without a bundle.
        dispatch(eventName, value?.let { bundleOf(argName to value) })
        logTextQuietly("Logging event $eventName ${value?.let { "$argName $value" }.orEmpty()}")
    }

    private fun dispatch(eventName: String, bundle: Bundle?) {
        analyticsKit.logEventToProviders(eventName, bundle, *defaultProviders())
    }

    private fun defaultProviders() = arrayOf(AnalyticsKit.Provider.FIREBASE)

    /**
     * Returns this tracker itself, so registering it hooks up the timing callbacks above.
     */
    override val lifecycleListener: Controller.LifecycleListener
        get() = this


}
