/*
 * Pages through community results with SearchApi.getCommunity and keeps the cursor and every item
 * received so far. Each response replaces the cursor and appends its models, and the emitted list
 * is a copy of everything gathered. isReset clears both before the request, so a new listing
 * starts from a fresh Cursor.
 */
package com.velvabex.search.presenter

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.search.model.SearchProfile
import com.velvabex.search.api2.SearchApi
import io.reactivex.Single
import javax.inject.Inject

class SearchMediaUseCase @Inject constructor(
        searchRepository: SearchApi,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : UseCase2<List<SearchProfile>, SearchMediaUseCase.Params>(threadExecutor, postExecutionThread) {


    private val repository = searchRepository
    private var cursor: Cursor = Cursor()
    private val items = arrayListOf<SearchProfile>()

    override fun buildUseCaseSingle(params: Params): Single<List<SearchProfile>> {
        if (params.isReset) {
            cursor = Cursor()
            items.clear()
        }
        return repository
                .getCommunity(params.page, cursor.next)
                .map {
                    cursor = it.cursor
                    items.addAll(it.models)
                    items.toList()
                }
    }

    fun hasMore() = cursor.hasNext()

    class Params(val page: Int,
                 val isReset: Boolean)
}
