/*
 * Gson model of a response holding a single userId string.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName

data class CheckReferralCodeResponse(
    @SerializedName("userId")
    val userId: String
)
