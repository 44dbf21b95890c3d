package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.PostEntity
import com.velvabex.feed.domain.model.Post

open class PostMapper(private val contentMapper: PostContentMapper,
                 private val containerMapper: PostContainerMapper) : SimpleMapper<PostEntity, Post>() {

    /**
     * Arguments are positional, so their order must follow the Post constructor. A null
     * postContent or container stays null instead of failing.
     */
    override fun map(from: PostEntity) = Post(
            from.postId,
            from.createdAt,
            from.updateAt,
            from.commentsCount,
            from.nimCount,
            from.nimCost,
            from.postScoreRank,
            from.isPremium,
            from.caption,
            from.profileId,
            from.profileType,
            from.postContent?.let(contentMapper::map),
            from.geoTagId,
            from.sourceType,
            from.containerId,
            containerMapper.map(from.container),
            from.views,
            from.lat,
            from.lon
    )
}
