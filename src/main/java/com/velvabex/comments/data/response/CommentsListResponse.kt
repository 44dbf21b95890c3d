/*
 * Page of post comments parsed by Gson, with a more-pages flag and a cursor; each field keeps its
 * default of null or false when its key is absent.
 */
package com.velvabex.comments.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvabex.comments.data.entity.PostComment

@Keep
class CommentsListResponse(
    @field:Expose
    @field:SerializedName("comments")
    var comments: List<PostComment>? = null,
    @field:Expose
    @field:SerializedName("hasMore")
    var hasMore: Boolean = false,
    @field:SerializedName("cursor")
    var cursor: String? = null
)
