/*
 * Push payload naming a user by an optional id, avatar URL and display name.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

/**
 * nimAmount is private, so it can be read only inside this class.
 */
class EventNominatedReceive(@SerializedName("nimAmount") private val nimAmount: Int,
                            @SerializedName("userId") val userId: String?,
                            @SerializedName("avatarUrl") val avatarUrl: String?,
                            @SerializedName("displayName") val displayName: String?) : BaseEvent()
