/*
 * Compact user profile that Gson maps from snake_case keys. It has the same five keys as
 * CommentsShortProfileApiModel but has no nominationStatus.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProfileShortCommentApiModel(
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("nickname")
        val nickName: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("avatar_url")
        val avatarUrl: String,
        @SerializedName("profile_type")
        val profileType: Int
)
