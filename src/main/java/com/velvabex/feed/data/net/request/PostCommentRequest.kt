/*
 * Pairs a comment's text with its post id and a container id.
 */
package com.velvabex.feed.data.net.request

import androidx.annotation.Keep

@Keep
data class PostCommentRequest(
        val postId: String, // Post id
        val text: String, // Comment text
        val containerId: String
)
