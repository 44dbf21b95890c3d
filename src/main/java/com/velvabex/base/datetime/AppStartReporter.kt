package com.velvabex.base.datetime

import android.content.Context
import android.os.Build
import androidx.core.os.bundleOf
import com.velvabex.analytics.AnalyticsKit

/**
 * Reports the app's start to analytics with the device it runs on and the app's version.
 */
class AppStartReporter(private val analyticsKit: AnalyticsKit, private val context: Context) {

    fun reportAppStart() {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        analyticsKit.logEventToProviders("app_start", bundleOf(
                "device_model" to Build.MODEL,
                "os_version" to Build.VERSION.RELEASE,
                "app_version" to versionName))
    }
}
