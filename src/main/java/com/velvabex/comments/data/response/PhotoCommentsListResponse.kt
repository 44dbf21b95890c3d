/*
 * Gson-parsed page of photo comments with a hasMore flag; unlike the post list it has no cursor,
 * and absent keys keep their defaults.
 */
package com.velvabex.comments.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvabex.comments.data.entity.PhotoComment

class PhotoCommentsListResponse(
    @field:Expose
    @field:SerializedName("comments")
    val comments: List<PhotoComment>? = null,
    @field:Expose
    @field:SerializedName("hasMore")
    val hasMore: Boolean = false
)
