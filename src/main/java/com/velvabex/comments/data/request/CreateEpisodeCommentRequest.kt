/*
 * Gson request body for an episode comment: id and parentId default to null, while userId and text
 * must be given.
 */
package com.velvabex.comments.data.request

import com.google.gson.annotations.SerializedName

class CreateEpisodeCommentRequest(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("parentId")
    val parentId: String? = null,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("text")
    val text: String
)
