/*
 * Pages through contacts from PhonebookRepository, keeping the paging cursor between calls. Each
 * build asks for the page after the stored cursor's next token, or an empty token when there is
 * none, and swaps in the cursor returned with that page. Params.reset starts over from a fresh
 * Cursor.
 */
package com.velvabex.phonebook.usecases

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.phonebook.model.ContactInfo
import com.velvabex.phonebook.repository2.PhonebookRepository
import io.reactivex.Single

class GetContactsPageUseCase(
    private val phoneBookRepository: PhonebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<List<ContactInfo>, GetContactsPageUseCase.Params>(threadExecutor, postExecutionThread) {

    private var cursor = Cursor()

    fun hasMore(): Boolean {
        return cursor.hasNext()
    }

    override fun buildUseCaseSingle(params: Params): Single<List<ContactInfo>> {
        if (params.reset) {
            cursor = Cursor()
        }
        return phoneBookRepository.getContacts(cursor.next ?: "", params.pageSize).map { page ->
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
