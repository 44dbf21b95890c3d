/*
 * Gson body for the show and nimmers payment-info calls; each field stays null when its key is
 * missing.
 */
package com.velvabex.transaction.api.model

import com.google.gson.annotations.SerializedName

class TimestampedHashApiModel {
    @SerializedName("hash")
    val hash: String? = null
    @SerializedName("timestamp")
    val timestamp: String? = null
}
