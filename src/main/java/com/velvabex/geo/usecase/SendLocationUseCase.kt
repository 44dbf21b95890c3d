package com.velvabex.geo.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.domain.LocationRepository
import com.velvabex.location.api.request.TrackLocationRequest
import io.reactivex.Completable

/**
 * Sends one location fix to the server.
 */
class SendLocationUseCase(
        private val locationRepository: LocationRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SendLocationUseCase.Params>(threadExecutor, postExecutionThread) {

    class Params private constructor(val latitude: Double, val longitude: Double, val accuracy: Float) {
        companion object {
            fun create(latitude: Double, longitude: Double, accuracy: Float) = Params(latitude, longitude, accuracy)
        }
    }

    override fun buildUseCaseObservable(params: Params): Completable =
            locationRepository.sendLocation(TrackLocationRequest(params.latitude, params.longitude, params.accuracy))
}
