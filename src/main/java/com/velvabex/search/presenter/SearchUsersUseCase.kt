/*
 * Pages through user profiles with SearchApi.getUserProfile, carrying the cursor from each
 * response into the next request and collecting every returned item. isReset empties both first;
 * otherwise a call continues from the last stored cursor. hasMore returns that cursor's hasNext().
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

class SearchUsersUseCase @Inject constructor(
        searchRepository: SearchApi,
        threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread
) : UseCase2<List<SearchProfile>, SearchUsersUseCase.Params>(threadExecutor, postExecutionThread) {


    private val repository = searchRepository
    private var cursor: Cursor = Cursor()
    private val items = arrayListOf<SearchProfile>()

    override fun buildUseCaseSingle(params: Params): Single<List<SearchProfile>> {
        if (params.isReset) {
            cursor = Cursor()
            items.clear()
        }
        return repository
                .getUserProfile(params.page, cursor.next)
                .map {
                    cursor = it.cursor
                    items.addAll(it.models)
                    // Emitting a copy keeps lists that were already emitted unchanged as later
                    // pages are appended.
                    items.toList()
                }
    }

    fun hasMore() = cursor.hasNext()

    class Params(val page: Int,
                 val isReset: Boolean)
}
