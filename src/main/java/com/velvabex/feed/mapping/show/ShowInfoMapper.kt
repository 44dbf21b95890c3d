/*
 * Converts a stored show info, together with its episodes and participants, into the domain
 * ShowInfo. Episodes go through ShowEpisodeMapper and participant profiles through the short
 * profile mapper. The moderation rule goes through ModerationRuleMapper only when one is stored.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ShowInfoWithEpisodesEntity
import com.velvabex.feed.domain.model.show.ShowInfo
import com.velvabex.profile.mapper.ShortProfileEntityToDomainMapper

class ShowInfoMapper(
    private val episodeMapper: ShowEpisodeMapper,
    private val moderationRuleMapper: ModerationRuleMapper,
    private val shortProfileMapper: ShortProfileEntityToDomainMapper
) : SimpleMapper<ShowInfoWithEpisodesEntity, ShowInfo>() {

    override fun map(from: ShowInfoWithEpisodesEntity): ShowInfo =
        ShowInfo(
            postId = from.postId,
            episodes = episodeMapper.map(from.episodes),
            episodesFree = from.episodesFree,
            episodesTotal = from.episodesTotal,
            isPurchased = from.isPurchased,
            isClosed = from.isClosed,
            lastSeenEpisodeId = from.lastSeenEpisodeId ?: "",
            isSystem = from.isSystem,
            price = from.price,
            moderationRule = from.moderationRuleEntity?.let { moderationRuleMapper.map(it) },
            participantsCount = from.participantsCount ?: 0,
            participants = shortProfileMapper.map(from.participants),
            newEpisodesCount = from.newEpisodesCount,
            newEpisodesCountLimit = from.newEpisodesCountLimit
        )
}
