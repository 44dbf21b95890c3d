/*
 * One page of container posts: a list of posts and the cursor returned with them.
 */
package com.velvabex.feed.data.model

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.entity2.PostApiModel

class PostsResponse {

    @SerializedName("posts")
    val posts: List<PostApiModel>? = null

    @SerializedName("cursor")
    val cursor: String? = null
}
