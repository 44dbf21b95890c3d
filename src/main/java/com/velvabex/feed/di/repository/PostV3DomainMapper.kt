package com.velvabex.feed.di.repository

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.factory.ContainerIdentityDomainMapper
import com.velvabex.feed.data.entity.v3.PostV3Entity
import com.velvabex.feed.domain.model.post.Post
import com.velvabex.feed.domain.model.post.PostProfile
import com.velvabex.feed.mapper.MetadataModelMapper
import com.velvabex.feed.mapper.PostContentMapper

open class PostV3DomainMapper(
        private val containerShortMapper: ContainerIdentityDomainMapper,
        private val metadataMapper: MetadataModelMapper,
        private val postContentMapper: PostContentMapper
) : SimpleMapper<PostV3Entity, Post>() {
    /**
     * The profile is always PostProfile.EMPTY because the entity holds no profile data to map.
     * Arguments are positional and must match Post's constructor order. Swapped same-typed values
     * would still compile.
     */
    override fun map(from: PostV3Entity): Post {
        return Post(
                from.postId,
                postContentMapper.map(from.postContent),
                from.createdAt,
                from.updatedAt,
                from.isPremium,
                from.lat,
                from.lon,
                metadataMapper.map(from.metadataEntity),
                from.nimCount,
                containerShortMapper.map(from.container),
                from.parentPostId,
                PostProfile.EMPTY,
                from.repostsTotal,
                from.views,
                from.caption,
                from.commentsCount
        )
    }
}
