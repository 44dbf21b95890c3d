/*
 * Converts one API episode, paired with the post id of the show that owns it, into the stored
 * episode entity. The paired id becomes the entity's parentId. Missing text fields become empty
 * strings, and a missing creation time becomes 0. A missing container is replaced by the empty
 * container before the injected container mapper runs.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerIdentity
import com.velvabex.container.factory.ContainerIdentityMapper
import com.velvabex.feed.data.entity.show.EpisodeEntity
import com.velvabex.feed.data.model.EpisodeApiModel

class EpisodeEntityMapper(private val containerShortMapper: ContainerIdentityMapper) :
    SimpleMapper<Pair<String, EpisodeApiModel>, EpisodeEntity>() {

    override fun map(from: Pair<String, EpisodeApiModel>): EpisodeEntity {
        val showPostId = from.first
        val episode = from.second
        return EpisodeEntity(
            id = episode.episodeId.orEmpty(),
            description = episode.text.orEmpty(),
            url = episode.url.orEmpty(),
            thumbnailUrl = episode.thumbnailUrl.orEmpty(),
            index = episode.index,
            profileId = episode.profile?.shortProfile?.id.orEmpty(),
            parentId = showPostId,
            postId = episode.postId.orEmpty(),
            createdAt = episode.createdAt?.time ?: 0,
            height = episode.height,
            width = episode.width,
            contentType = episode.contentType,
            commentCount = episode.commentsTotal,
            nimCount = episode.nims,
            container = mapContainer(episode.container)
        )
    }

    /**
     * Falling back to ContainerIdentity.empty means the injected mapper always receives a non-null
     * value. The result is the model-package ContainerIdentity, not the cache one imported above.
     */
    private fun mapContainer(container: ContainerIdentity?): com.velvabex.container.model.ContainerIdentity =
        containerShortMapper.map(container ?: ContainerIdentity.empty)
}
