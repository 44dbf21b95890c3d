/*
 * Gson request body for a post comment: post id, text and container id as JSON keys.
 */
package com.velvabex.comments.data.request

import com.google.gson.annotations.SerializedName

class PostCommentRequest(
    @field:SerializedName("postId")
    private val postId: String,
    @field:SerializedName("text")
    private val text: String,
    @field:SerializedName("containerId")
    private val containerId: String
)
