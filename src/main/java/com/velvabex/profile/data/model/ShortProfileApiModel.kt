/*
 * Gson fills this immutable record of a user's short profile from JSON, one property per key named
 * in @SerializedName. Only profileType may be null, and badges is a nested BadgeApiModel object
 * rather than a plain value.
 */
package com.velvabex.profile.data.model

import com.google.gson.annotations.SerializedName

data class ShortProfileApiModel(

        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("displayName")
        val displayName: String,

        @SerializedName("nickName")
        val nickName: String,

        @SerializedName("avatarUrl")
        val avatarUrl: String,

        @SerializedName("profileType")
        val profileType: Int?,

        @SerializedName("userLevel")
        val userLevel: Int,

        @SerializedName("badges")
        val badges: BadgeApiModel,

        @SerializedName("nominationStatus")
        val nominationStatus: Int
)
