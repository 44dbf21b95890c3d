/*
 * Gson response holding a pinned comment, which is null when none is present, and a total count.
 */
package com.velvabex.comments.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.comments.api.model.TempleCommentApiModel

class PinnedCommentApiResponse(
        @SerializedName("comment")
        val comment: TempleCommentApiModel?,
        @SerializedName("total")
        val total: Int
)
