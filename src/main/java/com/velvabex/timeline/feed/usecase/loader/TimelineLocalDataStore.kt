/*
 * Serves timeline data from the device: cached events for the signed-in profile come from
 * TimelineEventStore and the requests timestamp comes from AppPreferences. It is the offline
 * branch of the factory's shared count operation, so its new-events count always fails instead of
 * returning a value.
 */
package com.velvabex.timeline.feed.usecase.loader

import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.profile.error.ProfileException
import com.velvabex.timeline.cache.TimelineEventStore
import com.velvabex.timeline.data.model.NewTimeLineEventsCountApiModel
import com.velvabex.timeline.entity.TimelineEventEntity
import io.reactivex.Flowable
import io.reactivex.Single

class TimelineLocalDataStore(
    private val timelineCache: TimelineEventStore,
    private val preferenceUtils: AppPreferences
) : TimelineDataStore {

    override fun getNewTimelineEventsCount(timestamp: String): Single<NewTimeLineEventsCountApiModel> {
        // -2 is the no-internet error code
        return Single.error(ApiErrorException(-2))
    }

    fun getCachedEvents(): Flowable<List<TimelineEventEntity>> {
        val profileId = preferenceUtils.selfProfileId
        // A null or empty profile id fails the stream with ProfileException, and the cache is
        // never queried.
        if (profileId.isNullOrEmpty()) {
            return Flowable.error(ProfileException())
        }

        // The cache is queried only with the signed-in profile's id, so events stored for other
        // profiles are not requested.
        return timelineCache.loadEvents(profileId)
    }

    fun getRequestsTimestamp(): Single<Long> {
        return SingleFactory.fromAction<Long> {
            preferenceUtils.getRequestsTimestamp()
        }
    }
}
