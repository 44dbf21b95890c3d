package com.velvabex.feed.presentation.state

import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.show.presentation.model.ScreenViewModel

/**
 * What the feed screen renders: its show posts and the ad posts by position, with the self profile's
 * data and whether the list goes back to the top.
 */
data class FeedViewState(
    val siParticipant: Boolean,
    val avatarUrl: String,
    val profileType: Int,
    val userId: String,
    val currentUserId: String?,
    val showPosts: List<ScreenViewModel>,
    val adsPosts: Map<Int, PostV3Model>,
    val needScrollToTopPosition: Boolean,
    val emptyStateMessage: String? = null
)
