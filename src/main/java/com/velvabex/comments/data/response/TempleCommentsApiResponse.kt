/*
 * Gson response for one page of comments, with a cursor declared non-null and a total count.
 */
package com.velvabex.comments.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.comments.api.model.TempleCommentApiModel

class TempleCommentsApiResponse(
        @SerializedName("comments")
        val comments: List<TempleCommentApiModel>,
        @SerializedName("cursor")
        val cursor: String,
        @SerializedName("total")
        val total: Int
)
