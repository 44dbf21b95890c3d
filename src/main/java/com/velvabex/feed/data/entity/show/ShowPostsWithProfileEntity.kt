/*
 * Bundles a post, its optional show details and the post's profile into one feed item.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.feed.data.entity.v3.PostV3Entity
import com.velvabex.profile.data.entity.PostProfileEntity

class ShowPostsWithProfileEntity(
        val postEntity: PostV3Entity,
        val showInfoEntity: ShowInfoWithEpisodesEntity?,
        val profileEntity: PostProfileEntity
): FeedItemEntity
