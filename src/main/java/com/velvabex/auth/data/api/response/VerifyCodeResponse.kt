/*
 * Gson model of a response holding userId and sessionId strings.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName

data class VerifyCodeResponse(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("sessionId")
    val sessionId: String
)
