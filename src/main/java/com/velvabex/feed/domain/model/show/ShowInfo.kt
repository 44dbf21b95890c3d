/*
 * Holds one show's state as an immutable value: its episodes, free and total counts, purchase and
 * price data, participants and new-episode counters.
 */
package com.velvabex.feed.domain.model.show

import com.velvabex.profile.domain.model.ShortProfile

/**
 * Every parameter has a default, so ShowInfo() builds an empty value; only isSystem and
 * moderationRule are nullable, and both default to null.
 */
data class ShowInfo(
        val postId: String = "",
        val episodes: List<Episode> = emptyList(),
        val episodesFree: Int = 0,
        val episodesTotal: Int = 0,
        val isPurchased: Boolean = false,
        val isClosed: Boolean = false,
        val lastSeenEpisodeId: String = "",
        val isSystem: Boolean? = null,
        val price: Int = 0,
        val moderationRule: ModerationRule? = null,
        val participantsCount: Int = 0,
        val participants: List<ShortProfile> = emptyList(),
        val newEpisodesCount: Int = 0,
        val newEpisodesCountLimit: Int = 0)
