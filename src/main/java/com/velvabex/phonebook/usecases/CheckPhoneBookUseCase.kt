/*
 * Parameterless use case that reports whether the contacts permission is granted by returning
 * PhonebookRepository.hasContactsPermission directly. The executor and post-execution thread are
 * passed to the ParamlessUseCase base.
 */
package com.velvabex.phonebook.usecases

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.phonebook.repository2.PhonebookRepository
import io.reactivex.Single

class CheckPhoneBookUseCase(
    private val phoneBookRepository: PhonebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Boolean> {
        return phoneBookRepository.hasContactsPermission()
    }
}
