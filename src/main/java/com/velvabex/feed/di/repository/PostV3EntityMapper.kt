/*
 * Converts the entity2 post API model, imported as PostV3ApiModel, into the stored PostV3Entity.
 * Content, metadata and container go through the injected mappers, and the remaining fields are
 * copied by position.
 */
package com.velvabex.feed.di.repository

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.factory.ContainerIdentityMapper
import com.velvabex.feed.data.entity.v3.PostV3Entity
import com.velvabex.feed.data.entity2.PostApiModel as PostV3ApiModel
import com.velvabex.feed.mapper.MetadataEntityMapper
import com.velvabex.feed.mapper.PostContentEntityMapper

open class PostV3EntityMapper(
        private val containerShortMapper: ContainerIdentityMapper,
        private val metadataMapper: MetadataEntityMapper,
        private val postContentMapper: PostContentEntityMapper
) : SimpleMapper<PostV3ApiModel, PostV3Entity>() {
    /**
     * Null postId and createdAt become empty strings, and a missing profile gives an empty author
     * id. A null postContent, metadata or container throws NullPointerException through !!.
     * Arguments are positional, so their order must match PostV3Entity's constructor.
     */
    override fun map(from: PostV3ApiModel): PostV3Entity {
        return PostV3Entity(
                from.postId.orEmpty(),
                postContentMapper.map(from.postContent!!),
                from.createdAt.orEmpty(),
                from.updatedAt,
                from.premium,
                from.lat,
                from.lon,
                metadataMapper.map(from.metadata!!),
                from.nimsCount,
                from.profile?.shortProfile?.id.orEmpty(),
                containerShortMapper.map(from.container!!),
                from.parentPostId,
                from.repostsTotal,
                from.views,
                from.caption,
                from.commentsTotal
        )
    }
}
