/*
 * Models a feed post that belongs to a show. Every field is fixed except the author profile. The
 * profile stays private, is read through getProfile and is replaced through setProfile, so it can
 * be filled in after the post is built.
 */
package com.velvabex.feed.domain.model.post

import com.velvabex.container.model2.ContainerShort
import com.velvabex.feed.domain.model.Metadata
import com.velvabex.feed.domain.model.PostContent
import com.velvabex.feed.domain.model.show.ShowInfo

data class ShowPost(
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
        val commentsCount: Int,
        val showInfo: ShowInfo
) : PostBase2() {

    override fun setProfile(profile: PostProfile) {
        this.profile = profile
    }

    fun getProfile(): PostProfile {
        return profile
    }

}
