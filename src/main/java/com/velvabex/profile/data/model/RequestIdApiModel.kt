/*
 * Wraps one string read from the JSON key "refRequestId".
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class RequestIdApiModel constructor(
        @SerializedName("refRequestId") val refRequestId: String
)
