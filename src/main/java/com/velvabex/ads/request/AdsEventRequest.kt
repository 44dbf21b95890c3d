/*
 * Request body that reports a named event with an integer value for one bid token.
 */
package com.velvabex.ads.request

import com.google.gson.annotations.SerializedName

data class AdsEventRequest(
        @SerializedName("bidToken")
        val bidToken: String,
        @SerializedName("eventName")
        val eventName: String,
        @SerializedName("value")
        val value: Int
)
