package com.velvabex.core.network.component

import android.content.Context
import com.velvabex.base.R
import com.velvabex.base.data.network.UserAgentProvider
import java.util.Locale

/**
 * Builds the user agent description of the app and the device
 */
abstract class UserAgentFactory {
    companion object {
        @JvmStatic
        fun createUserAgent(app: Context): UserAgentProvider =
            UserAgentProvider().apply {
                appName = app.getString(R.string.app_name)
                // This is the same literal as the X-Velvabex-App-Ver header; change both together.
                appVersion = "5.5.53"
                // http.agent may be unset, so it falls back to "not set".
                systemUserAgent = System.getProperty("http.agent") ?: "not set"
                deviceLocale = Locale.getDefault()
                isTablet = app.resources.getBoolean(R.bool.isTablet)
            }
    }
}
