/*
 * Serializable Gson model of a post attached to a message preview, identifying the post, its
 * episode and its author, plus a display name and avatar link.
 */
package com.velvabex.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PostInfo(
        @SerializedName("postId")
        val postId: String,
        @SerializedName("episodeId")
        val episodeId: String,
        @SerializedName("authorId")
        val authorId: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("avatarUrl")
        val avatarUrl: String
) : Serializable
