/*
 * Fetches the active top containers as a list of map items, with no parameters. The
 * ParamlessUseCase base receives the executors and calls buildUseCaseSingle.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainersUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<List<ContainerItem>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<List<ContainerItem>> {
        // Unlike the page use case, this keeps no cursor, so every call asks the repository for
        // the whole list again.
        return repository.getActiveTopContainers()
    }

}
