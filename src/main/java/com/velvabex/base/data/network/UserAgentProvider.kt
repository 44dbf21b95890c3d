/*
 * Builds a user-agent string from an app name, version, system details, locale and tablet flag
 * supplied through setters. The string is built on the first read of userAgent and then kept, so
 * setters called afterwards change nothing until buildUserAgent runs again. Any field still unset
 * is formatted as the text null.
 */
package com.velvabex.base.data.network

import com.velvabex.base.util3.logException
import java.util.Locale

class UserAgentProvider {

    private var systemInfo: String? = null
    private var appVersion: String? = null
    private var deviceLocale: String? = null
    private var appName: String? = null
    private var tablet: Boolean = false
    var userAgent = ""
        get() {
            if (field.isEmpty()) {
                buildUserAgent()
            }
            return field
        }
        private set

    fun buildUserAgent() {
        userAgent = String.format(Locale.US, "%s/%s (%s; %s)%s", appName, appVersion,
            systemInfo, deviceLocale, if (tablet) " TABLET" else "")
    }

    fun setSystemUserAgent(systemUserAgent: String) {
        try {
            var agent = systemUserAgent
            if (agent.indexOf('(') != -1) {
                agent = agent.substring(agent.indexOf('(') + 1)
            }
            // For an input such as Agent/1 (A; B) C, the text after the first parenthesis is A; B)
            // C, and removing closing parentheses gives A; B C.
            agent = agent.replace("[)]".toRegex(), "")
            systemInfo = agent
        } catch (e: Exception) {
            logException(e)
            systemInfo = systemUserAgent
        }
    }

    fun setAppName(appName: String) {
        this.appName = appName
    }

    fun setDeviceLocale(locale: Locale) {
        this.deviceLocale = String.format(Locale.US, "%s_%s", locale.language, locale.country)
    }

    fun setAppVersion(appVersion: String) {
        this.appVersion = appVersion
    }

    fun setTablet(tablet: Boolean) {
        this.tablet = tablet
    }

}
