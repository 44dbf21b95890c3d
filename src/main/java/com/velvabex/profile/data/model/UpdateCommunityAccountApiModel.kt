/*
 * Carries four optional strings that Gson maps to JSON keys; the nickName property uses the
 * lowercase key nickname.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class UpdateCommunityAccountApiModel(
        @SerializedName("nickname")
        val nickName: String?,
        @SerializedName("displayName")
        val displayName: String?,
        @SerializedName("avatarUrl")
        val avatarUrl: String?,
        @SerializedName("about")
        val about: String?
)
