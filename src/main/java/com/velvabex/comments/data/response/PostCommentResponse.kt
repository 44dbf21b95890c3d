/*
 * Gson wrapper around one post comment; comment stays null when the JSON lacks it.
 */
package com.velvabex.comments.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvabex.comments.data.entity.PostComment

class PostCommentResponse(
    @field:Expose
    @field:SerializedName("comment")
    val comment: PostComment? = null
)
