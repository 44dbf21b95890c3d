package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName
import com.velvabex.base.data.serializer.Gender

/**
 * Every field is nullable. The "text" key fills BaseEvent's text: a second field of that name here
 * would make Gson refuse the class.
 */
class EventCommentPhoto(@SerializedName("gender") val gender: Gender?,
                        @SerializedName("avatarUrl") val avatarUrl: String?,
                        @SerializedName("displayName") val displayName: String?,
                        @SerializedName("userId") val userId: String?,
                        @SerializedName("postId") val postId: String?,
                        @SerializedName("photoId") val photoId: String?
) : BaseEvent()
