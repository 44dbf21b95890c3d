/*
 * Reads the last location from LastLocationRepository, then asks SearchApi for suggestions at that
 * latitude and longitude. The two calls run in sequence, so a location error ends the chain before
 * any search request is made. The ParamlessUseCase base is constructed with the given thread
 * executor and post-execution thread.
 */
package com.velvabex.search.presenter

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.locationprovider.repository2.LastLocationRepository
import com.velvabex.search.model.SearchSuggestions
import com.velvabex.search.api2.SearchApi
import io.reactivex.Single
import javax.inject.Inject

class NearbyLocationSearchUseCase @Inject constructor(private val searchRepository: SearchApi,
                                                      private val lastLocationRepository: LastLocationRepository,
                                                      threadExecutor: ThreadExecutor,
                                                      postExecutionThread: PostExecutionThread) : ParamlessUseCase<SearchSuggestions>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<SearchSuggestions> {
        return lastLocationRepository.getLastLocation()
                .flatMap { searchRepository.getSuggestions(it.latitude, it.longitude) }
    }
}
