/*
 * Gives the ParamlessUseCase base its thread executor and post-execution thread, and supplies it a
 * Single of the container list from the repository's master containers call.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.container.model2.ContainerList
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetAllContainersUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<ContainerList>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<ContainerList> {
        // Returned with no mapping or error handling, so repository failures reach the caller
        // unchanged.
        return repository.getMasterContainers()
    }

}
