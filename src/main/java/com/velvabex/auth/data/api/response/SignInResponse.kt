/*
 * Gson model of a sign-in response, with a new-user flag, a requestId string and an integer
 * validationType.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("isNewUser")
    val isNewUser: Boolean,
    @SerializedName("requestId")
    val requestId: String,
    @SerializedName("validationType")
    val validationType: Int
)
