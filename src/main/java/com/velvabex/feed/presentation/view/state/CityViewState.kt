/*
 * An immutable state bundle: a banner flag, statistics, avatarUrl and profileRole (required, with
 * no defaults), an ownership flag, a user id, an optional empty-state message, posts to show, ads
 * keyed by Int, and a scroll-up flag.
 */
package com.velvabex.feed.presentation.view.state

import com.velvabex.container.presentation.model.ContainerStatisticViewModel
import com.velvabex.feed.presentation.model.v3.PostV3Model
import com.velvabex.show.presentation.model.ScreenViewModel

/**
 * A change means copy(). copy() reuses the same adsPosts HashMap, so mutating it in place alters
 * every copy that shares it.
 */
data class CityViewState(
    val showInviteFriendsBanner: Boolean = false,
    val statisticViewModel: ContainerStatisticViewModel = ContainerStatisticViewModel(),
    val avatarUrl: String,
    val profileRole: Int,
    val isMyTemple: Boolean = false,
    val userId: String = "",
    val emptyStateMessage: String? = null,
    val showPosts: List<ScreenViewModel> = emptyList(),
    val adsPosts: HashMap<Int, PostV3Model> = HashMap(),
    val needToScrollUp: Boolean = false
)
