/*
 * Post content with its type, text, links and size.
 */
package com.velvabex.feed.domain.model

data class PostContent(
    val contentType: Int,
    val text: String,
    val url: String,
    val thumbnail: String,
    val width: Int,
    val height: Int
) {
    companion object {
        /**
         * Any content with equal values equals EMPTY.
         */
        val EMPTY = PostContent(0, "", "", "", 0, 0)
    }
}
