/*
 * Turns one API feed entry into a feed item entity by handing it to either the show-post mapper or
 * the segue mapper.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.view.throwIllegalArgument
import com.velvabex.feed.data.entity.show.FeedItemEntity
import com.velvabex.feed.data.entity2.EntityApiModel

class FeedItemEntityMapper(
    private val showEntityMapper: PostWithShowEntityMapper,
    private val segueEntityMapper: SegueEntityMapper
) : SimpleMapper<EntityApiModel, FeedItemEntity>() {

    /**
     * A post takes precedence when both post and segue are set. When neither is set,
     * throwIllegalArgument is called with the message below.
     */
    override fun map(from: EntityApiModel): FeedItemEntity =
        when {
            from.post != null -> showEntityMapper.map(from.post)
            from.segue != null -> segueEntityMapper.map(from.segue)
            else -> throwIllegalArgument("Only show and segue allowed")
        }
}
