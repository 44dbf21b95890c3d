/*
 * Converts the API show info of one post into a show info entity keyed by that post's id. Flags,
 * price and episode counts are copied. The moderation rule goes through ModerationRuleDtoMapper
 * only when present. Each episode is paired with the post id and sent through
 * EpisodeEntityMapper's list form of map.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.show.ShowInfoEntity
import com.velvabex.feed.data.model.ShowInfoApiModel

class ShowInfoEntityMapper(
        private val episodeEntityMapper: EpisodeEntityMapper,
        private val moderationRuleEntityMapper: ModerationRuleDtoMapper) :
        SimpleMapper<Pair<String, ShowInfoApiModel>, ShowInfoEntity>() {

    override fun map(from: Pair<String, ShowInfoApiModel>): ShowInfoEntity {
        val showPostId = from.first
        val showInfo = from.second
        return ShowInfoEntity(
                postId = showPostId,
                isPurchased = showInfo.purchased,
                isClosed = showInfo.closed,
                isSystem = showInfo.system,
                price = showInfo.price,
                moderationRuleEntity = showInfo.moderationRule?.let(moderationRuleEntityMapper::map),
                episodesTotal = showInfo.episodesTotal,
                episodesFree = showInfo.episodesFree,
                showParticipantsCount = showInfo.participants?.count ?: 0,
                newEpisodesCount = showInfo.newEpisodesCount,
                newEpisodesCountLimit = showInfo.newEpisodesCountLimit,
                episodes = showInfo.episodes
                        ?.map { episode -> showPostId to episode }
                        ?.let(episodeEntityMapper::map) ?: emptyList()
        )
    }
}
