package com.velvabex.phonebook.usecases

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.phonebook.repository2.PhonebookRepository
import h.a.u

class CheckPhoneBookUseCase(
    private val phoneBookRepository: PhonebookRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Only asks the repository about contacts permission; no contacts are read here.
     */
    override fun buildUseCaseSingle(): u<Boolean> {
        return phoneBookRepository.hasContactsPermission()
    }
}
