/*
 * Carries the server's authentication result: user, session and request ids, an optional profile
 * read from the "user" key, and an optional isNewUser flag.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ProfileApiModel

/**
 * profile and isNewUser are nullable, so callers must handle their absence.
 */
data class AuthResponse(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("sessionId")
        val sessionId: String,
        @SerializedName("requestId")
        val requestId: String,
        @SerializedName("user")
        val profile: ProfileApiModel?,
        @SerializedName("isNewUser")
        val isNewUser: Boolean?)
