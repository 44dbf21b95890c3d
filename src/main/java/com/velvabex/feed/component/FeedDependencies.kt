/*
 * Lists what the feed graph offers consumers: the Room database, feed cache, repository and
 * refresh notifier; FeedComponent2 extends it.
 */
package com.velvabex.feed.component

import com.velvabex.feed.cache.FeedCache
import com.velvabex.feed.data.cache.db.FeedRoomDatabase
import com.velvabex.feed.di.store.FeedRefreshNotifier
import com.velvabex.feed.domain.repository.FeedRepository

interface FeedDependencies {
    fun database(): FeedRoomDatabase

    fun feedApi(): FeedCache

    fun feedRepository(): FeedRepository

    fun feedStore(): FeedRefreshNotifier
}
