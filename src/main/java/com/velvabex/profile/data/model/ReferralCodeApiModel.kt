/*
 * Wraps a single string code read from the JSON key "code".
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

class ReferralCodeApiModel constructor(
        @SerializedName("code") val code: String
)
