/*
 * Chooses a mapper by the runtime type of a FeedItemEntity, so one list of feed entities becomes
 * PostBase items.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.feed.data.entity.SegueEntity
import com.velvabex.feed.data.entity.show.FeedItemEntity
import com.velvabex.feed.data.entity.show.ShowPostsWithProfileEntity
import com.velvabex.feed.domain.model.post.PostBase
import com.velvabex.feed.mapping.show.ShowPostMapper

class FeedItemMapper(private val showPostMapper: ShowPostMapper,
                     private val segueMapper: SegueMapper
): SimpleMapper<FeedItemEntity, PostBase>() {

    /**
     * ShowPostsWithProfileEntity goes to showPostMapper, and SegueEntity goes to segueMapper,
     * whose PostStatus result is returned as a PostBase. Any other subtype reaches
     * throwIllegalArgument.
     */
    override fun map(from: FeedItemEntity): PostBase = when(from) {
        is ShowPostsWithProfileEntity -> showPostMapper.map(from)
        is SegueEntity -> segueMapper.map(from)
        else -> throwIllegalArgument("Only show and segue allowed")
    }
}
