/*
 * Gson request body with the comment text and an optional parentId that defaults to null.
 */
package com.velvabex.comments.data.request

import com.google.gson.annotations.SerializedName

class CommentRequest(
        @SerializedName("parentId") val parentId: String? = null,
        @SerializedName("text") val text: String
)
