/*
 * Display data for one show post, built by ShowViewModelMapper. Most fields are read-only, but
 * nextShowThumbnail and nextShowEpisodesTotal are var, so they can be set after construction. The
 * mapper leaves both at their defaults.
 */
package com.velvabex.show.presentation.model

import com.velvabex.base.datetime.DateFormatter
import com.velvabex.feed.domain.FeedAccess
import com.velvabex.feed.domain.model.PostContent
import com.velvabex.feed.domain.model.post.PostProfile
import com.velvabex.profile.domain.model.ShortProfile

data class ShowViewModel constructor(
    val id: String,
    val createdAt: String,
    val profile: PostProfile,
    val postContent: PostContent,
    val isPurchased: Boolean,
    val isClosed: Boolean,
    val episodesTotal: Int,
    val views: Int,
    val comments: Int,
    val bank: Long,
    var nextShowThumbnail: String = "",
    var nextShowEpisodesTotal: Int = 0,
    val episodesFree: Int,
    val episodes: List<EpisodeViewModel>,
    val lastSeenEpisodeId: String,
    val isSystem: Boolean = false,
    val price: Int = 0,
    val moderationScope: FeedAccess,
    val canAddEpisode: Boolean,
    val participantsCount: Int = 0,
    val templeId: String = "",
    val templeName: String = "",
    val showParticipants: List<ShortProfile> = emptyList(),
    val newEpisodesCount: Int,
    val newEpisodesCountLimit: Int
) : ScreenViewModel() {

    /**
     * Parsed from the ISO string in createdAt when the object is constructed; because this is a
     * property initializer, copy() parses it again from the copied createdAt.
     */
    val createdAtTimestamp: Long = DateFormatter.parseIsoToMillis(createdAt)
}
