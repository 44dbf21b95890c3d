/*
 * Exposes the repository's stored-location stream as a use case that takes no parameters. It emits
 * LatLng values for as long as the repository's observable emits them.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.repository2.LastLocationRepository

class GetCachedLocationUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : NoParamObservableUseCase<LatLng>(threadExecutor, postExecutionThread) {

    /**
     * Because the build method is an expression, every build asks this repository for a new
     * observable rather than reusing one.
     */
    private val repository: LastLocationRepository = lastLocationRepository

    /**
     * Observes the stored last location rather than the live updates served by observeGpsLocation().
     */
    override fun buildUseCaseObservable() = repository.observeLastLocation()
}
