/*
 * Gson model of a Google sign-in response, with a new-user flag and userId and sessionId strings.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName

data class SignInGoogleResponse(
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("sessionId")
    val sessionId: String
)
