/*
 * Lists the containers around a point within a radius. The point and radius come in a params
 * object that only its companion factory can build, and the UseCase2 base runs the repository
 * Single that buildUseCaseSingle returns.
 */
package com.velvabex.container.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.container.model2.ContainerItem
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainersNearbyUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<List<ContainerItem>, GetContainersNearbyUseCase.NearbyContainersParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: NearbyContainersParams): Single<List<ContainerItem>> {
        // Arguments reach the repository as longitude, latitude, radius, which is the reverse of
        // the params' own latitude-then-longitude order.
        return repository.findNearestContainers(params.longitude, params.latitude, params.radius)
    }

    class NearbyContainersParams private constructor(
            val latitude: Double,
            val longitude: Double,
            val radius: Int) {

        companion object NearbyContainersParamsFactory {
            /**
             * Radius defaults to 100 when omitted. For example, create(1.0, 2.0) gives latitude
             * 1.0, longitude 2.0 and radius 100.
             */
            fun create(latitude: Double, longitude: Double, radius: Int = 100): NearbyContainersParams {
                return NearbyContainersParams(latitude, longitude, radius)
            }
        }
    }

}
