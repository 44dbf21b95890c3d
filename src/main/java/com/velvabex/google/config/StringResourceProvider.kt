/*
 * Implements GoogleClientIdProvider by returning the resource id R.string.default_web_client_id on
 * every read.
 */
package com.velvabex.google.config

import com.velvabex.R
import com.velvabex.gsa.provider2.GoogleClientIdProvider

class StringResourceProvider : GoogleClientIdProvider {
    private val resId = R.string.default_web_client_id

    override val clientIdResource: Int get() = resId
}
