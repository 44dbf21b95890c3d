/*
 * Turns an API segue into a segue entity that keeps only its type. FeedItemEntityMapper uses it
 * for feed entries that are not posts.
 */
package com.velvabex.feed.mapping.show

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity.SegueEntity
import com.velvabex.feed.data.entity2.SegueApiModel

class SegueEntityMapper : SimpleMapper<SegueApiModel, SegueEntity>() {

    override fun map(from: SegueApiModel): SegueEntity = SegueEntity(type = from.type)
}
