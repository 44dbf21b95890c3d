/*
 * Looks up one container's full record by id. The id arrives wrapped in a params object, as the
 * UseCase2 base expects, and the repository's container stats Single is returned.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainerDetailsUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<ContainerDetails, GetContainerDetailsUseCase.ContainerDetailsParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: ContainerDetailsParams): Single<ContainerDetails> {
        // The id is forwarded as given; an empty id is not checked here.
        return repository.getContainerStats(params.containerId)
    }

    /**
     * Holds the single id value handed in by callers of the base use case.
     */
    class ContainerDetailsParams(val containerId: String)
}
