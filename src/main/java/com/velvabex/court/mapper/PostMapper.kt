/*
 * Maps a nullable feed Post to PostModel, returning null for null input and passing the attached
 * content to AttachmentMapper.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.presentation.model.PostModel
import com.velvabex.feed.domain.model.Post

class PostMapper(private val postContentMapper: AttachmentMapper)
    : SimpleMapper<Post?, PostModel?>() {
    override fun map(from: Post?): PostModel? {
        return if (from != null) PostModel(
                postId = from.postId,
                viewsCount = from.views ?: 0,
                commentsCount = from.commentsCount,
                caption = from.caption,
                likesCount = from.nimCount,
                media = postContentMapper.map(from.postContent)
        ) else null
    }
}
