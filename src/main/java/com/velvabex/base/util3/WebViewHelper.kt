/*
 * Reads the default user agent by constructing a WebView, and on any exception logs it and returns
 * an empty string.
 */
package com.velvabex.base.util3

import android.content.Context
import android.webkit.WebView

object WebViewHelper {

    fun getUserAgent(context: Context): String {
        return try {
            WebView(context).settings.userAgentString

        } catch (e: Exception) {
            logException(e)
            ""
        }

    }

}
