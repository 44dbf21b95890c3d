/*
 * Pairs an optional show post with an optional segue; either may be null.
 */
package com.velvabex.feed.data.entity

import com.velvabex.feed.data.entity.show.ContentFeedPostWithShowWithEpisodesEntity

class FeedEntity(
    val showEntity: ContentFeedPostWithShowWithEpisodesEntity?,
    val segue: SegueEntity?
)
