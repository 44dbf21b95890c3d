/*
 * Fetches a list of verify requests from the repository by passing VerifyParams.count through.
 */
package com.velvabex.timeline.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.timeline.contract.TimelineRepository
import com.velvabex.timeline.domain.model.VerifyRequest
import io.reactivex.Single

class VerifyRequestsUseCase(
        private val timelineRepository: TimelineRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<List<VerifyRequest>, VerifyRequestsUseCase.VerifyParams>(
        threadExecutor, postExecutionThread) {

    /**
     * Like any Single, this emits one list or one error; the repository decides what count means.
     */
    override fun buildUseCaseSingle(params: VerifyParams): Single<List<VerifyRequest>> =
            timelineRepository.loadVerifyRequests(params.count)

    /**
     * count is forwarded as is; this class does not reject zero or negative values.
     */
    class VerifyParams(val count: Int)
}
