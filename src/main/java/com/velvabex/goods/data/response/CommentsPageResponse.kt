/*
 * One page of comments plus a hasMore flag; comments stays null and hasMore false when their keys
 * are absent.
 */
package com.velvabex.goods.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.goods.entity.CommentEntity

class CommentsPageResponse {
    @SerializedName("comments")
    var comments: List<CommentEntity>? = null

    @SerializedName("hasMore")
    var hasMore: Boolean = false
}
