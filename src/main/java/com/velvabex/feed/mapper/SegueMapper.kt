/*
 * Maps a segue's numeric type to a PostStatus.
 */
package com.velvabex.feed.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.SegueEntity
import com.velvabex.feed.domain.model.post.PostStatus

class SegueMapper: SimpleMapper<SegueEntity, PostStatus>() {

    /**
     * 0 to 3 give Idle, Success, Failure and Loading. Any other value, such as 7 or -1, gives
     * Empty.
     */
    override fun map(from: SegueEntity) = when (from.type) {
        0 -> PostStatus.Idle
        1 -> PostStatus.Success
        2 -> PostStatus.Failure
        3 -> PostStatus.Loading
        else -> PostStatus.Empty
    }
}
