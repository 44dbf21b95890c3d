/*
 * A post's counters, caption and optional media, all held as read-only properties.
 */
package com.velvabex.court.presentation.model

class PostModel(
    val postId: String,
    val viewsCount: Int,
    val commentsCount: Int,
    val caption: String,
    val likesCount: Int,
    val media: MediaModel?
) {

}
