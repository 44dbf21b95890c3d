/*
 * A FeedItemEntity that carries only an integer type.
 */
package com.velvabex.feed.data.entity

import com.velvabex.feed.data.entity.show.FeedItemEntity

class SegueEntity(val type: Int) : FeedItemEntity
