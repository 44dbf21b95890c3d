/*
 * Compact user profile that Gson reads from snake_case JSON keys.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * nominationStatus is read from a camelCase key, unlike the other fields, and stays 0 when the key
 * is absent.
 */
data class CommentsShortProfileApiModel(
        @SerializedName("user_id")
        val id: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("nickname")
        val nickName: String,
        @SerializedName("avatar_url")
        val avatarUrl: String,
        @SerializedName("profile_type")
        val profileType: Int,
        @SerializedName("nominationStatus")
        val nominationStatus: Int = 0
)
