/*
 * Push payload with an integer amount and an optional sender described by id, gender, avatar URL
 * and name; only amount is non-null, and the display field is keyed name rather than displayName.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

class EventFamilyReceive(@SerializedName("amount") val amount: Int,
                         @SerializedName("gender") val gender: Gender?,
                         @SerializedName("userId") val userId: String?,
                         @SerializedName("avatarUrl") val avatarUrl: String?,
                         @SerializedName("name") val name: String?) : BaseEvent()
