/*
 * Gson request body pairing a photo id with new comment text.
 */
package com.velvabex.comments.data.request

import com.google.gson.annotations.SerializedName

class PhotoCommentRequest(
    @field:SerializedName("photoId")
    private val photoId: String,
    @field:SerializedName("text")
    private val text: String
)
