package com.velvabex.timeline.factory

import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.timeline.contract.TimelineRepository
import io.reactivex.Single

class GetNewItemsCountUseCase(
        private val timelineRepository: TimelineRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Int>(threadExecutor, postExecutionThread) {


    /**
     * The last stored event time, in millis, is formatted as an ISO timestamp and passed to
     * getNewRequestsCount. An error from getRequestsTimestamp ends the chain before any count is
     * requested.
     */
    override fun buildUseCaseSingle(): Single<Int> =
            timelineRepository.getRequestsTimestamp()
                    .map { lastTime: Long -> DateFormatter.formatIsoMillis(lastTime) }
                    .flatMap { timestamp -> timelineRepository.getNewRequestsCount(timestamp) }

}
