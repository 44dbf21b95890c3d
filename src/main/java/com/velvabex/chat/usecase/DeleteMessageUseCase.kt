/*
 * Marks a chat as read up to a given message. The chat id and message id from the params go
 * straight to the repository's markMessageAsRead, and its Completable is returned unchanged.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * [UseCase] class to mark the chat read up to a message
 * @see [ChatRepository.markMessageAsRead]
 */
class DeleteMessageUseCase(private val chatRepository: ChatRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread) :
        UseCase<DeleteMessageUseCase.DeleteMessageParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: DeleteMessageUseCase.DeleteMessageParams): Completable {
        return chatRepository.markMessageAsRead(params.chatId, params.messageId)
    }

    /**
     * Both ids are required and are passed on in this order, chat first and message second,
     * without any checks.
     */
    class DeleteMessageParams(val chatId: String, val messageId: String)

}
