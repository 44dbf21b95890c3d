/*
 * Feed item holding a required post and an optional show summary.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.feed.data.entity.v3.PostV3Entity

data class PostWithShowEntity(
        val postEntity: PostV3Entity,
        val showInfoEntity: ShowInfoEntity?
) : FeedItemEntity
