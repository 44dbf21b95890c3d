/*
 * Searches users for one page of a query through SearchApi.searchUsers and emits the result list
 * as returned. Nothing is remembered between calls, so paging is left to the caller. page defaults
 * to 1 when it is omitted.
 */
package com.velvabex.search.presenter

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.api2.SearchApi
import io.reactivex.Single
import javax.inject.Inject

class SearchQueryUseCase @Inject constructor(
        searchRepository: SearchApi,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : UseCase2<List<SearchProfile>, SearchQueryUseCase.Params>(threadExecutor, postExecutionThread) {


    private val repository = searchRepository

    override fun buildUseCaseSingle(params: Params): Single<List<SearchProfile>> = repository.searchUsers(params.query, params.page)

    class Params(val query: String, val page: Int = 1)

    companion object {
    }
}
