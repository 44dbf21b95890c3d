/*
 * Gson request body that serializes its single id under requestId.
 */
package com.velvabex.settings.genuine

import com.google.gson.annotations.SerializedName

class RequestIdBody(@SerializedName("requestId") private val requestId: String)
