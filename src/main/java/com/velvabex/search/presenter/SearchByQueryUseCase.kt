/*
 * Runs one community search for a query, passing limit straight to SearchApi.searchCommunities and
 * emitting its list unchanged. Unlike the paged use cases, it keeps no cursor or accumulated
 * items, so each call stands alone.
 */
package com.velvabex.search.presenter

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.api2.SearchApi
import io.reactivex.Single
import javax.inject.Inject

class SearchByQueryUseCase @Inject constructor(
        searchRepository: SearchApi,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<List<SearchProfile>, SearchByQueryUseCase.Params>(threadExecutor, postExecutionThread) {
    private val repository = searchRepository

    override fun buildUseCaseSingle(params: Params): Single<List<SearchProfile>> =
            repository.searchCommunities(params.query, params.limit)

    class Params(val query: String, val limit: Int)
}
