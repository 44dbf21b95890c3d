/*
 * Streams live GPS locations and ends with an error when the stream stays silent longer than the
 * caller's timeout.
 */
package com.velvabex.locationprovider.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ObservableUseCase
import com.velvabex.locationprovider.model.LatLng
import com.velvabex.locationprovider.repository2.LastLocationRepository
import java.util.concurrent.TimeUnit

class GetLocationWithTimeoutUseCase(
    lastLocationRepository: LastLocationRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ObservableUseCase<LatLng, GetLocationWithTimeoutUseCase.TimeoutParams>(threadExecutor, postExecutionThread) {

    private val repository: LastLocationRepository = lastLocationRepository

    /**
     * The timeout is in milliseconds and applies to each gap between emissions, not to the whole
     * stream.
     */
    class TimeoutParams(val timeoutMillis: Long)

    /**
     * RxJava's timeout fails the stream with TimeoutException. For example, with timeoutMillis
     * 3000, a gap of 3001 ms ends the stream with that error.
     */
    override fun buildUseCaseObservable(params: TimeoutParams) =
        repository.observeGpsLocation().timeout(params.timeoutMillis, TimeUnit.MILLISECONDS)

}
