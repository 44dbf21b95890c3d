/*
 * Gson body for a user's posts with a cursor; either field may be null.
 */
package com.velvabex.feed.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.entity2.PostApiModel

data class PostsByUserResponseV3(
        @SerializedName("cursor") val cursor: String?,
        @SerializedName("posts") val posts: List<PostApiModel>?
)
