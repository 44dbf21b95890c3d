/*
 * Gson maps a reply page into this holder: the replies, the total count, and a nullable cursor for
 * the next page.
 */
package com.velvabex.comments.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.comments.api.model.EpisodeCommentReplyApiModel

data class EpisodeCommentReplyListResponse(
        @SerializedName("comments")
        val comments: List<EpisodeCommentReplyApiModel>,
        @SerializedName("total")
        val total: Int,
        @SerializedName("cursor")
        val cursor: String?
)
