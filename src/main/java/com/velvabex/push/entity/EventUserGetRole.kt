package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

/**
 * object type: "{userId:String, displayName:String, avatarUrl:String}".
 */
internal class EventUserGetRole(
        @SerializedName("userId")
        val userId: String,

        @SerializedName("avatarUrl")
        val avatarUrl: String,

        @SerializedName("displayName")
        val displayName: String
) : BaseEvent()
