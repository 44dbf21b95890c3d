/*
 * Loads friends page by page from PhonebookRepository, remembering the cursor between builds. Each
 * build passes the stored cursor's next token, or an empty token when it is missing, and stores
 * the cursor that comes back with the page. With reset set, paging restarts from a fresh Cursor.
 */
package com.velvabex.phonebook.usecases

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.phonebook.model.Friend
import com.velvabex.phonebook.repository2.PhonebookRepository
import io.reactivex.Single

class LoadContactsPageUseCase(
    private val phoneBookRepository: PhonebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<List<Friend>, LoadContactsPageUseCase.Params>(threadExecutor, postExecutionThread) {

    private var cursor = Cursor()

    fun hasMore(): Boolean {
        return cursor.hasNext()
    }

    override fun buildUseCaseSingle(params: Params): Single<List<Friend>> {
        if (params.reset) {
            cursor = Cursor()
        }
        return phoneBookRepository.getFriends(cursor.next ?: "", params.pageSize).map { page ->
            cursor = page.cursor
            return@map page.models
        }
    }

    class Params(
        val reset: Boolean,
        val pageSize: Int = 20
    )

    companion object
}
