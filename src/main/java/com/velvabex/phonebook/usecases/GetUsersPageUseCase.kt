/*
 * Pages through phone numbers from PhonebookRepository while holding the paging cursor across
 * calls. A build requests the page after the stored cursor's next token, using an empty token if
 * none is set, then replaces the stored cursor with the page's own. Setting reset begins again
 * from a new Cursor.
 */
package com.velvabex.phonebook.usecases

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.phonebook.model.PhoneNumber
import com.velvabex.phonebook.repository2.PhonebookRepository
import io.reactivex.Single

class GetUsersPageUseCase(
    private val phoneBookRepository: PhonebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<List<PhoneNumber>, GetUsersPageUseCase.Params>(threadExecutor, postExecutionThread) {

    private var cursor = Cursor()

    fun hasMore(): Boolean {
        return cursor.hasNext()
    }

    override fun buildUseCaseSingle(params: Params): Single<List<PhoneNumber>> {
        if (params.reset) {
            cursor = Cursor()
        }
        return phoneBookRepository.getPhoneNumbers(cursor.next ?: "", params.pageSize).map { page ->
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
