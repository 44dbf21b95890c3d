package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.presentation.model.PostModel
import com.velvabex.feed.domain.model.FeedItem

class PostMapper(private val postContentMapper: AttachmentMapper)
    : SimpleMapper<FeedItem?, PostModel?>() {
    /**
     * A null feed item gives null. A null likesCount becomes 0 and is stored as features. Media
     * goes through AttachmentMapper.
     */
    override fun map(from: FeedItem?): PostModel? {
        return if (from != null) PostModel(
                postId = from.postId,
                views = from.viewsCount,
                comments = from.commentsCount,
                caption = from.caption,
                features = from.likesCount ?: 0,
                content = postContentMapper.map(from.media)
        ) else null
    }
}
