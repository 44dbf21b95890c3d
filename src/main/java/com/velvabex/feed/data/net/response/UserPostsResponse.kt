/*
 * Holds a list of Post models with a count, a separate list of post ids, and a hasMore flag.
 */
package com.velvabex.feed.data.net.response

import androidx.annotation.Keep
import com.velvabex.feed.domain.model.Post

@Keep
data class UserPostsResponse(
        val count: Int,
        val posts: List<Post>,
        val nimmedPostIds: List<String>,
        val hasMore: Boolean
)
