/*
 * Turns the repository's last-location Single into a parameterless use case that yields one LatLng
 * or an error.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.repository2.LastLocationRepository

class GetLastLocationUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<LatLng>(threadExecutor, postExecutionThread) {

    private val repository: LastLocationRepository = lastLocationRepository

    /**
     * Each build calls getLastLocation again, so no result is kept between runs.
     */
    override fun buildUseCaseSingle() = repository.getLastLocation()

}
