/*
 * Empty marker interface letting different post-and-show wrappers share one feed type.
 */
package com.velvabex.feed.data.entity.show

interface FeedItemEntity
