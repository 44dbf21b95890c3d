/*
 * Fetches one container's map item by id. Callers build the id params through the companion
 * factory, because the params constructor is private. The UseCase2 base then calls
 * buildUseCaseSingle with those params.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainerUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<ContainerItem, GetContainerUseCase.ContainerIdParams>(threadExecutor, postExecutionThread) {


    override fun buildUseCaseSingle(params: ContainerIdParams): Single<ContainerItem> {
        return repository.getContainer(params.containerId)
    }

    /**
     * The private constructor makes create the only way to build params outside this class; create
     * stores the id as given, empty or not.
     */
    class ContainerIdParams private constructor(val containerId: String) {

        companion object ContainerIdParamsFactory {
            fun create(containerId: String): ContainerIdParams {
                return ContainerIdParams(containerId)
            }
        }
    }
}
