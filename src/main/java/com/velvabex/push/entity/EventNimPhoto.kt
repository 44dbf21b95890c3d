/*
 * Push payload for nims on a photo, giving the sender's gender, avatar URL, display name and id
 * plus the photo id, all nullable, and a non-null integer nim amount.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

class EventNimPhoto(@SerializedName("gender") val gender: Gender?,
                    @SerializedName("avatarUrl") val avatarUrl: String?,
                    @SerializedName("displayName") val displayName: String?,
                    @SerializedName("userId") val userId: String?,
                    @SerializedName("photoId") val photoId: String?,
                    @SerializedName("nimAmount") val nimAmount: Int
) : BaseEvent()
