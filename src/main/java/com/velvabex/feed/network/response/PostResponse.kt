/*
 * Holds the post parsed from the "post" key, and the private setter leaves assignment to Gson.
 */
package com.velvabex.feed.network.response

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.entity2.PostApiModel

class PostResponse {

    @SerializedName("post")
    var post: PostApiModel? = null
        private set
}
