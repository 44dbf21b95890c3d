/*
 * Holds a fixed content path plus a mutable token and enabled flag.
 */
package com.velvabex.settings.presentation.model

class ContentTokenHolder(val contentPath: String, var token: String = "", var isEnabled: Boolean = false)
