package com.velvabex.feed.domain.model.post

import com.velvabex.container.model2.ContainerShort
import com.velvabex.feed.domain.model.Metadata
import com.velvabex.feed.domain.model.PostContent

/**
 * profile is the only var. Reassigning it changes equals and hashCode, so a Post kept in a
 * hash-based set or map may no longer be found.
 */
data class Post(
    override val postId: String,
    override val postContent: PostContent,
    override val createdAt: String,
    override val updatedAt: String?,
    override val isPremium: Boolean,
    override val lat: Double,
    override val lon: Double,
    override val metadata: Metadata,
    override val nimCount: Int,
    override val container: ContainerShort,
    override val parentPostId: String?,

    override var profile: PostProfile,

    override val repostsTotal: Int,
    override val views: Int,
    override val caption: String?,
    override val commentsCount: Int

) : PostBase2()
