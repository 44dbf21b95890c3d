/*
 * Despite the name, this use case only asks the repository to cancel a verify request, identified
 * by the id carried in RequestParams.
 */
package com.velvabex.timeline.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.timeline.contract.TimelineRepository
import io.reactivex.Completable

class GetTimelineUseCase(
        private val timelineRepository: TimelineRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<@JvmSuppressWildcards GetTimelineUseCase.RequestParams>(threadExecutor, postExecutionThread) {

    /**
     * Completes when the repository's cancelVerifyRequest for params.requestId completes; it emits no
     * timeline data.
     */
    override fun buildUseCaseObservable(params: RequestParams): Completable =
            timelineRepository.cancelVerifyRequest(params.requestId)

    /**
     * requestId is passed to the repository unchanged; empty ids are not checked here.
     */
    class RequestParams(val requestId: String)


}
