/*
 * Asks the chat repository whether a chat has no stored messages and returns its answer as a
 * Single, so true means the chat is empty.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Single

/**
 * Answers whether the chat with the given id has no stored messages.
 */
class ChatExistsUseCase(private val chatRepository: ChatRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : UseCase2<Boolean, ChatExistsUseCase.ChatExistsParams>(threadExecutor, postExecutionThread) {


    /**
     * The repository's Single is returned as is, so any error from hasNoMessages reaches the
     * subscriber.
     */
    override fun buildUseCaseSingle(params: ChatExistsParams): Single<Boolean> {
        return chatRepository.hasNoMessages(params.chatId)
    }

    class ChatExistsParams(val chatId: String)
}
