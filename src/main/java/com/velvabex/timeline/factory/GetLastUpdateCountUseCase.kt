/*
 * Counts new timeline events since the last stored events timestamp, or since one day ago when no
 * timestamp is stored.
 */
package com.velvabex.timeline.factory

import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.timeline.domain.model.NewTimelineEventsCount
import io.reactivex.Single

class GetLastUpdateCountUseCase(
        private val preferenceUtils: AppPreferences,
        private val timelineRepository: TimelineRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : ParamlessUseCase <NewTimelineEventsCount>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<NewTimelineEventsCount> {
        val eventsTimestamp = preferenceUtils.getEventsTimestamp()
        // A stored 0 means no timestamp. The fallback in seconds is multiplied by 1000 so both
        // branches are in millis, e.g. N seconds becomes N × 1000 ms. The preference is read when
        // the Single is built, not when it is subscribed.
        val timestamp = if (eventsTimestamp == 0L) DateTimeUtils.oneDayAgoSeconds() * 1000 else eventsTimestamp
        // Formatting runs inside fromCallable, so a failure becomes an error signal; doOnError
        // then stores the current time and the error still propagates. Errors from
        // getNewEventsCount arrive after doOnError and leave the stored time unchanged.
        return Single.fromCallable { DateFormatter.formatIsoMillis(timestamp) }
                .doOnError { preferenceUtils.setEventsTimestamp(System.currentTimeMillis()) }
                .flatMap { oldTime -> timelineRepository.getNewEventsCount(oldTime) }
    }
}
