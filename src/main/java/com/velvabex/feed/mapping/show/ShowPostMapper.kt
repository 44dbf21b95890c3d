/*
 * Assembles the domain ShowPost from a stored post entity joined with its author profile entity
 * and optional show info. Plain fields are copied from postEntity. Content, metadata, container,
 * profile and show info each go through their own injected mapper. ShowInfoMapper leads into the
 * show-info chain, which in turn reaches the episode, moderation rule and scope mappers.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.factory.ContainerIdentityDomainMapper
import com.velvabex.feed.data.entity.show.ShowPostsWithProfileEntity
import com.velvabex.feed.mapper.MetadataModelMapper
import com.velvabex.feed.mapper.PostContentMapper
import com.velvabex.feed.di.repository.PostProfileMapper
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.feed.domain.model.show.ShowInfo

class ShowPostMapper(
    private val containerShortMapper: ContainerIdentityDomainMapper,
    private val metadataMapper: MetadataModelMapper,
    private val postContentMapper: PostContentMapper,
    private val showInfoMapper: ShowInfoMapper,
    private val postProfileV3Mapper: PostProfileMapper
) : SimpleMapper<ShowPostsWithProfileEntity, ShowPost>() {

    override fun map(from: ShowPostsWithProfileEntity): ShowPost =
        ShowPost(
            postId = from.postEntity.postId,
            postContent = postContentMapper.map(from.postEntity.postContent),
            createdAt = from.postEntity.createdAt,
            updatedAt = from.postEntity.updatedAt,
            isPremium = from.postEntity.isPremium,
            lat = from.postEntity.lat,
            lon = from.postEntity.lon,
            metadata = metadataMapper.map(from.postEntity.metadataEntity),
            nimCount = from.postEntity.nimCount,
            container = containerShortMapper.map(from.postEntity.container),
            parentPostId = from.postEntity.parentPostId,
            profile = postProfileV3Mapper.map(from.profileEntity),
            repostsTotal = from.postEntity.repostsTotal,
            views = from.postEntity.views,
            caption = from.postEntity.caption,
            commentsCount = from.postEntity.commentsCount,
            showInfo = from.showInfoEntity?.let { showInfoMapper.map(it) } ?: ShowInfo()
        )
}
