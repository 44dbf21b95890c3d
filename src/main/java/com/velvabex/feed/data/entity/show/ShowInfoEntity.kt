/*
 * Describes a show's episode counts, price, purchase and closed state, and moderation rule, with
 * an episode list that the secondary constructor fills in.
 */
package com.velvabex.feed.data.entity.show

data class ShowInfoEntity(
        val postId: String,
        val episodesFree: Int,
        val episodesTotal: Int,
        val isClosed: Boolean,
        val isPurchased: Boolean,
        val lastSeenEpisodeId: String? = null,
        val isSystem: Boolean?,
        val price: Int,
        val moderationRuleEntity: ModerationRuleEntity? = null,
        val showParticipantsCount:Int = 0,
        val newEpisodesCount: Int,
        val newEpisodesCountLimit: Int
) {
        /**
         * Kept out of the primary constructor, so equals, hashCode, toString and copy ignore it,
         * and copy returns it as null.
         */
        var episodes: List<EpisodeEntity>? = null

        /**
         * Takes isPurchased before isClosed, the reverse of the primary order, so positional
         * callers must match whichever constructor they call.
         */
        constructor(postId: String,
                    episodesFree: Int,
                    episodesTotal: Int,
                    isPurchased: Boolean,
                    isClosed: Boolean,
                    lastSeenEpisodeId: String? = null,
                    isSystem: Boolean?,
                    price: Int,
                    moderationRuleEntity: ModerationRuleEntity?,
                    showParticipantsCount: Int = 0,
                    newEpisodesCount: Int,
                    newEpisodesCountLimit: Int,
                    episodes: List<EpisodeEntity>
        ) : this(postId, episodesFree, episodesTotal, isClosed, isPurchased, lastSeenEpisodeId,
                isSystem, price, moderationRuleEntity, showParticipantsCount, newEpisodesCount, newEpisodesCountLimit) {
                this.episodes = episodes
        }
}
