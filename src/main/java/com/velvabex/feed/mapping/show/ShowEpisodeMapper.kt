/*
 * Converts a stored episode entity into the domain episode. Most fields are copied unchanged, and
 * the container goes through the domain container mapper. The author profile comes from the
 * attached profile-with-nomination entity when one is present.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.factory.ContainerIdentityDomainMapper
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.domain.model.show.Episode
import com.velvabex.profile.mapper.ShortProfileWithNominationMapper
import com.velvabex.profile.domain.model.ShortProfile

class ShowEpisodeMapper(
    private val shortProfileWithRelationshipMapper: ShortProfileWithNominationMapper,
    private val containerShortMapper: ContainerIdentityDomainMapper
) : SimpleMapper<EpisodeEntity, Episode>() {

    override fun map(from: EpisodeEntity): Episode =
        Episode(
            id = from.id,
            description = from.description,
            url = from.url,
            thumbnailUrl = from.thumbnailUrl,
            index = from.index,
            postId = from.postId,
            profile = from.shortProfileWithRelationshipEntity?.let { shortProfileWithRelationshipMapper.map(it) }
                ?: ShortProfile.empty,
            profileId = from.profileId,
            createdAt = from.createdAt,
            height = from.height,
            width = from.width,
            contentType = from.contentType,
            commentCount = from.commentCount,
            nimCount = from.nimCount,
            container = containerShortMapper.map(from.container)
        )
}
