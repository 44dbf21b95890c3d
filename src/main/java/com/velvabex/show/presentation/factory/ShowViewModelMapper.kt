/*
 * Builds a ShowViewModel from a ShowPost, reading most fields from its showInfo and handing
 * episodes to EpisodeViewModelMapper and the moderation scope to ModerationScopeMapper. The
 * container's id and name become templeId and templeName, and nimCount is widened to Long to fill
 * bank.
 */
package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.show.presentation.model.ShowViewModel

class ShowViewModelMapper(
    private val episodeViewModelMapper: EpisodeViewModelMapper,
    private val moderationScopeMapper: ModerationScopeMapper
) : SimpleMapper<ShowPost, ShowViewModel>() {

    override fun map(from: ShowPost): ShowViewModel {
        // The first ten arguments are positional and line up with the constructor up to bank.
        // nextShowThumbnail and nextShowEpisodesTotal are not passed, so they keep their defaults
        // of an empty string and 0. A null isSystem becomes false. createdAt is passed through
        // unchanged, and ShowViewModel parses it into a timestamp when it is constructed.
        return ShowViewModel(
            from.postId,
            from.createdAt,
            from.getProfile(),
            from.postContent,
            from.showInfo.isPurchased,
            from.showInfo.isClosed,
            from.showInfo.episodesTotal,
            from.views,
            from.commentsCount,
            from.nimCount.toLong(),
            episodesFree = from.showInfo.episodesFree,
            episodes = episodeViewModelMapper.map(from.showInfo.episodes),
            lastSeenEpisodeId = from.showInfo.lastSeenEpisodeId,
            isSystem = from.showInfo.isSystem ?: false,
            price = from.showInfo.price,
            moderationScope = from.showInfo.moderationRule?.scope?.let {
                // A missing moderationRule or scope means Open access. A missing
                // canAddEpisode below means episodes can be added.
                moderationScopeMapper.map(it)
            } ?: FeedAccess.Open(),
            canAddEpisode = from.showInfo.moderationRule?.canAddEpisode ?: true,
            participantsCount = from.showInfo.participantsCount,
            templeId = from.container.id,
            templeName = from.container.name,
            showParticipants = from.showInfo.participants,
            newEpisodesCount = from.showInfo.newEpisodesCount,
            newEpisodesCountLimit = from.showInfo.newEpisodesCountLimit
        )
    }
}
