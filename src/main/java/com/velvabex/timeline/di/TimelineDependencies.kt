/*
 * Lists what the timeline component hands out: its repository and its Room database.
 */
package com.velvabex.timeline.di

import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.timeline.data.cache.db.TimelineRoomDatabase

interface TimelineDependencies {

    fun getTimelineRepository(): TimelineRepository

    fun getDatabase(): TimelineRoomDatabase
}
