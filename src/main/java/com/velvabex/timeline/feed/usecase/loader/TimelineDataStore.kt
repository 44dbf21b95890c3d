package com.velvabex.timeline.feed.usecase.loader

import com.velvabex.timeline.data.model.NewTimeLineEventsCountApiModel
import io.reactivex.Single

/**
 * Both stores implement this so the factory can pick one by connectivity.
 */
interface TimelineDataStore {

    /**
     * Returns amount of new events after provided timestamp.
     */
    fun getNewTimelineEventsCount(timestamp: String): Single<NewTimeLineEventsCountApiModel>
}
