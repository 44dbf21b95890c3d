/*
 * Fetches one container state, a record paired with a selected flag, from the repository's citizen
 * containers call, with no parameters.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.container.model2.ContainerState
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainerStateUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<ContainerState>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<ContainerState> {
        // Returned with no mapping or fallback, so an empty or failed result reaches the caller
        // unchanged.
        return repository.getCitizenContainers()
    }
}
