package com.velvabex.show.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.feed.domain.model.post.ShowPost
import com.velvabex.show.presentation.model.ShowViewModel

class ShowViewModelMapper(
    private val episodeViewModelMapper: EpisodeViewModelMapper,
    private val moderationScopeMapper: ModerationScopeMapper
) : SimpleMapper<ShowPost, ShowViewModel>() {

    override fun mapSingle(from: ShowPost): ShowViewModel {
        // The first ten arguments are positional, in ShowViewModel's order. nextShowThumbnail and
        // nextShowEpisodesTotal are never passed, so they keep "" and 0. A null isSystem becomes
        // false.
        return ShowViewModel(
            from.postId,
            from.createdAt,
            from.profile,
            from.postContent,
            from.showInfo.isPurchased,
            from.showInfo.isClosed,
            from.showInfo.episodesTotal,
            from.views,
            from.commentsCount,
            from.nimCount,
            episodesFree = from.showInfo.episodesFree,
            episodes = episodeViewModelMapper.map(from.showInfo.episodes),
            lastSeenEpisodeId = from.showInfo.lastSeenEpisodeId,
            isSystem = from.showInfo.isSystem ?: false,
            price = from.showInfo.price,
            moderationScope = from.showInfo.moderationScope?.scope?.let {
                // A missing moderationScope or scope means Public access. A missing
                // isCanAddEpisode below means episodes can be added.
                moderationScopeMapper.mapSingle(it)
            } ?: FeedAccess.Public(),
            canAddEpisode = from.showInfo.moderationScope?.isCanAddEpisode ?: true,
            participantsCount = from.showInfo.participantsCount,
            templeId = from.container.templeId,
            templeName = from.container.templeName,
            showParticipants = from.showInfo.showParticipants,
            newEpisodesCount = from.showInfo.newEpisodesCount,
            newEpisodesCountLimit = from.showInfo.newEpisodesCountLimit
        )
    }
}
