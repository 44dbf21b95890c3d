/*
 * Gson shape of a temple comment, built like the episode reply model but also carrying the
 * container identity. Replies nest recursively as the same type, and every field is nullable.
 */
package com.velvabex.comments.api.model

import com.google.gson.annotations.SerializedName
import com.velvabex.container.cache.ContainerIdentity
import com.velvabex.profile.data.model.ShortProfileApiModel

data class TempleCommentApiModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("profile")
    val profile: ShortProfileApiModel?,
    @SerializedName("replies")
    val replies: List<TempleCommentApiModel>?,
    @SerializedName("container")
    val container: ContainerIdentity?,
    @SerializedName("text")
    val text: String?
)
