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
                setAppName(app.getString(R.string.app_name))
                // This is the same literal as the X-Velvabex-App-Ver header; change both together.
                setAppVersion("5.5.53")
                // http.agent may be unset, so it falls back to "not set".
                setSystemUserAgent(System.getProperty("http.agent") ?: "not set")
                setDeviceLocale(Locale.getDefault())
                setTablet(app.resources.getBoolean(R.bool.isTablet))
            }
    }
}
