/*
 * Exposes the stored messages of one chat as a Flowable, taken directly from the repository's
 * observeMessages for the chat id in the params.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.chat.model2.Message
import io.reactivex.Flowable

class GetMessagesUseCase(private val chatRepository: ChatRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread)
    : SingleUseCase<List<Message>, GetMessagesUseCase.GetMessagesParams>
(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: GetMessagesParams): Flowable<List<Message>> {
        return chatRepository.observeMessages(params.chatId)
    }

    /**
     * The chat id is the only input, and it is used without checks.
     */
    class GetMessagesParams(val chatId: String)

}
