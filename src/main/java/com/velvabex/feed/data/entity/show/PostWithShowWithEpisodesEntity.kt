/*
 * Requires a post, allows a missing show, and is not a FeedItemEntity.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.feed.data.entity.v3.PostV3Entity

class PostWithShowWithEpisodesEntity(
        val postEntity: PostV3Entity,
        val showInfoEntity: ShowInfoWithEpisodesEntity?
)
