/*
 * Gson shape of an episode comment from the API. It holds ids, ISO timestamp strings, text and the
 * author profile. Nested replies of the same type form a tree, and every field is nullable.
 */
package com.velvabex.comments.api.model

import com.google.gson.annotations.SerializedName
import com.velvabex.profile.data.model.ShortProfileApiModel

data class EpisodeCommentReplyApiModel(
    @SerializedName("id")
    val commentId: String?,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("replies")
    val replies: List<EpisodeCommentReplyApiModel>?,
    @SerializedName("profile")
    val profile: ShortProfileApiModel?
)
