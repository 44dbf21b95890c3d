package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * Settles a chat's messages that never reached the server.
 * @see [ChatRepository.syncNotSyncedMessages]
 */
class DeleteUnsentMessagesUseCase(private val chatRepository: ChatRepository,
                                  threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread) :
        UseCase<DeleteUnsentMessagesUseCase.DeleteUnsentMessagesParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: DeleteUnsentMessagesParams): Completable {
        return chatRepository.syncNotSyncedMessages(params.chatId)
    }

    class DeleteUnsentMessagesParams(val chatId: String)
}
