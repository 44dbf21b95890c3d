/*
 * Push payload describing a user by id, gender, display name and avatar URL, where every one of
 * the four fields is nullable.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

class EventClaimReceived(@SerializedName("userId") val userId: String?,
                         @SerializedName("gender") val gender: Gender?,
                         @SerializedName("displayName") val displayName: String?,
                         @SerializedName("avatarUrl") val avatarUrl: String?) : BaseEvent()
