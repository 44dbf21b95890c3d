/*
 * Gson body holding one post, null when the JSON lacks it.
 */
package com.velvabex.feed.data.response

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.entity2.PostApiModel

data class SinglePostResponseV3(
    @SerializedName("post") val post: PostApiModel?
)
