/*
 * Holds one episode of a show: its media URLs and size, author profile, owning post, position and
 * counters.
 */
package com.velvabex.feed.domain.model.show

import com.velvabex.container.model2.ContainerShort
import com.velvabex.profile.domain.model.ShortProfile

data class Episode(
        val id: String,
        val description: String,
        val url: String,
        val thumbnailUrl: String,
        val profile: ShortProfile,
        val postId: String,
        val index: Int,
        val profileId: String?,
        val createdAt: Long,
        val height: Int,
        val width: Int,
        val contentType: Int,
        val commentCount: Int,
        val nimCount: Int,
        val container: ContainerShort
)
