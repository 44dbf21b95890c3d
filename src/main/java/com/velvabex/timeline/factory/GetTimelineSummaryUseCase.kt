/*
 * Exposes the repository's observed timeline events as an Observable of lists.
 */
package com.velvabex.timeline.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.timeline.domain.model.TimelineEvent
import io.reactivex.Observable

class GetTimelineSummaryUseCase(
        private val timelineRepository: TimelineRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : NoParamObservableUseCase<List<TimelineEvent>>(threadExecutor, postExecutionThread) {

    /**
     * toObservable only adapts the type of the repository's stream; each list it emits is passed
     * on unchanged.
     */
    override fun buildUseCaseObservable(): Observable<List<TimelineEvent>> =
            timelineRepository.observeEvents().toObservable()
}
