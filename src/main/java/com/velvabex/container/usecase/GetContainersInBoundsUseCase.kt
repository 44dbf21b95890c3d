/*
 * Finds the container nearest to one coordinate pair by passing latitude and longitude, in that
 * order, to the repository's findNearest call. It emits a single ContainerItem, not a list,
 * through the same UseCase2 base as the other lookups.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainersInBoundsUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<ContainerItem, GetContainersInBoundsUseCase.BoundsParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: BoundsParams): Single<ContainerItem> {
                return repository.findNearest(params.latitude, params.longitude)
    }

    /**
     * Built only through create, which stores both values as given, with no range check on
     * latitude or longitude.
     */
    class BoundsParams private constructor(val latitude: Double, val longitude: Double) {

        companion object BoundsParamsFactory {
            fun create(latitude: Double, longitude: Double): BoundsParams {
                return BoundsParams(latitude, longitude)
            }
        }
    }

}
