/*
 * Defines the request body, which carries a single string that Gson serializes under the key data.
 */
package com.velvabex.analytics.remote.api.request

import com.google.gson.annotations.SerializedName

data class DataInfoRequest(

    @SerializedName("data")
    val data: String

)
