/*
 * Immutable post snapshot with counts, caption, author and location fields, optional content and
 * container, and any comments already loaded; only postId and postContent have no defaults, and
 * profileType falls back to AccountType.REGULAR's value.
 */
package com.velvabex.feed.domain.model

import com.velvabex.base.data.serializer.AccountType
import com.velvabex.profile.domain.model.Profile

data class Post(
    val postId: String,
    val createdAt: Long = 0L,
    val updateAt: Long = 0L,
    val commentsCount: Int = 0,
    val nimCount: Int = 0,
    val nimCost: Int = 0,
    val postScoreRank: Int = 0,
    val isPremium: Boolean = false,
    val caption: String = "",
    val profileId: String? = null,
    val profileType: Int? = AccountType.REGULAR.value,
    val postContent: PostContent?,
    val geoTagId: String? = null,
    val sourceType: Int = 0,
    val containerId: String = "",
    val container: PostContainer? = null,
    val views: Int? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val listComments: List<PostComment> = ArrayList(),
    val profile: Profile? = null
)
