/*
 * Push payload identifying a user by id, gender, display name and avatar URL, plus a request id,
 * and unlike EventClaimReceived all five are declared non-null.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

class EventClaimRequested(@SerializedName("userId") val userId: String,
                          @SerializedName("gender") val gender: Gender,
                          @SerializedName("displayName") val displayName: String,
                          @SerializedName("avatarUrl") val avatarUrl: String,
                          @SerializedName("requestId") val requestId: String) : BaseEvent()
