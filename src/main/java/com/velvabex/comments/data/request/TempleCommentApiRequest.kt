/*
 * Gson request body for a temple comment in which only parentId and templeId may be null. The
 * property templeId is written under the JSON key containerId.
 */
package com.velvabex.comments.data.request

import com.google.gson.annotations.SerializedName

class TempleCommentApiRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("text")
    val text: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("containerId")
    val templeId: String?
)
