/*
 * Holds a show's episode counts, price, purchase and closed flags, last seen episode and
 * moderation rule, along with its episodes and participant ids.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.profile.data.entity.ShortProfileEntity

class ShowInfoWithEpisodesEntity(
        val postId: String,
        val episodesFree: Int,
        val episodesTotal: Int,
        val isPurchased: Boolean,
        val isClosed: Boolean,
        val lastSeenEpisodeId: String?,
        val isSystem: Boolean?,
        val price: Int,
        val participantsCount: Int? = 0,
        val newEpisodesCount: Int,
        val newEpisodesCountLimit: Int,
        val moderationRuleEntity: ModerationRuleEntity? = null,
        var episodes: List<EpisodeEntity>,
        var participantIds: List<String>
) {
    /**
     * Not a constructor parameter, so it starts empty until something assigns the participant
     * profiles.
     */
    var participants: List<ShortProfileEntity> = emptyList()
}
