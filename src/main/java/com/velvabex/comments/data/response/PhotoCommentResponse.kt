/*
 * Gson wrapper around one photo comment; comment stays null when the JSON lacks it.
 */
package com.velvabex.comments.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvabex.comments.data.entity.PhotoComment

class PhotoCommentResponse(
    @field:Expose
    @field:SerializedName("comment")
    val comment: PhotoComment? = null
)
