package com.velvabex.feed.domain.model.post

import com.velvabex.container.model2.ContainerShort
import com.velvabex.feed.domain.model.Metadata
import com.velvabex.feed.domain.model.PostContent

/**
 * profile is the only var. Replacing it through setProfile changes equals and hashCode, so a Post
 * kept in a hash-based set or map may no longer be found.
 */
data class Post(
    val postId: String,
    val postContent: PostContent,
    val createdAt: String,
    val updatedAt: String?,
    val isPremium: Boolean,
    val lat: Double,
    val lon: Double,
    val metadata: Metadata,
    val nimCount: Int,
    val container: ContainerShort,
    val parentPostId: String?,

    private var profile: PostProfile,

    val repostsTotal: Int,
    val views: Int,
    val caption: String?,
    val commentsCount: Int

) : PostBase2() {

    override fun setProfile(profile: PostProfile) {
        this.profile = profile
    }

    fun getProfile(): PostProfile {
        return profile
    }
}
