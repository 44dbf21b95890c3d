package com.velvabex.geo.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.DisposableSingleUseCase
import com.velvabex.domain.LocationRepository
import io.reactivex.Single

/**
 * Gets the server's suggested coordinates as a (latitude, longitude) pair.
 */
class GetLocationUseCase(
        private val locationRepository: LocationRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : DisposableSingleUseCase<Pair<Double, Double>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Single<Pair<Double, Double>> =
            locationRepository.getSuggestedCoordinates()
}
