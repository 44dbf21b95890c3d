/*
 * Pairs a nullable post with nullable show-and-episodes data as a feed item.
 */
package com.velvabex.feed.data.entity.show

import com.velvabex.feed.data.entity.v3.PostV3Entity

class ContentFeedPostWithShowWithEpisodesEntity(
        val postEntity: PostV3Entity?,
        val showInfoEntity: ShowInfoWithEpisodesEntity?
) : FeedItemEntity
