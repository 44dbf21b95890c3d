package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * Removes a chat on the server and then locally.
 * @see [ChatRepository.removeChat]
 */
class DeleteChatUseCase(private val chatRepository: ChatRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread) :
        UseCase<DeleteChatUseCase.ChatIdParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: ChatIdParams): Completable {
        return chatRepository.removeChat(params.chatId)
    }

    class ChatIdParams(val chatId: String)
}
