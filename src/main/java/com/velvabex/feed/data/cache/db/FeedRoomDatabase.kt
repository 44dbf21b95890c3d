/*
 * Abstract Room database for feed data, whose implementation Room generates; FeedModule opens it
 * under the name feed-db and hands out its four DAOs.
 */
package com.velvabex.feed.data.cache.db

import androidx.room.RoomDatabase
import com.velvabex.feed.data.dao.CommentCache
import com.velvabex.feed.data.dao.FeedCache
import com.velvabex.feed.data.dao.FeedQuery
import com.velvabex.feed.data.dao.ShowParticipantCache

abstract class FeedRoomDatabase: RoomDatabase(){
    abstract fun contentDao(): CommentCache
    abstract fun metadataDao(): FeedCache
    abstract fun containerDao(): FeedQuery
    abstract fun mediaDao(): ShowParticipantCache

}
