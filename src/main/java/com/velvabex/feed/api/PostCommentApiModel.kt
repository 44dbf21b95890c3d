/*
 * Comment read by Gson; every property is private, so outside code only sees the generated equals,
 * hashCode, toString and copy.
 */
package com.velvabex.feed.api

import com.google.gson.annotations.SerializedName

data class PostCommentApiModel(
        @SerializedName("commentId") private var commentId: String? = null,
        @SerializedName("postId") private var postId: String? = null,
        @SerializedName("createdAt") private var createdAt: String? = null,
        @SerializedName("text") private var text: String? = null
)
