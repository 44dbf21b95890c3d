/*
 * Wraps an optional Profile that Gson reads from the "user" key.
 */
package com.velvabex.auth.data.api.response

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.domain.model.Profile

class UserResponse(
        @SerializedName("user")
        val user: Profile?)
