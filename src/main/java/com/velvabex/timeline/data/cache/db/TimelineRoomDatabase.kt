/*
 * Room database for timeline data, exposing the timeline event cache through one accessor.
 */
package com.velvabex.timeline.data.cache.db

import androidx.room.RoomDatabase
import com.velvabex.timeline.cache.api.TimelineEventCache

abstract class TimelineRoomDatabase : RoomDatabase() {

    abstract fun timelineEventCache(): TimelineEventCache
}
