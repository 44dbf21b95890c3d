/*
 * Pairs an existing user with a new user from one push, plus a nim amount; as a data class it gets
 * value equality and copy.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

internal data class EventTypeReward(
    @SerializedName("userId") val userId: String,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("avatarUrl") val avatarUrl: String,
    @SerializedName("newUserId") val newUserId: String,
    @SerializedName("newDisplayName") val newDisplayName: String,
    @SerializedName("newAvatarUrl") val newAvatarUrl: String,
    @SerializedName("nimAmount") val nimAmount: Int
) : BaseEvent()
