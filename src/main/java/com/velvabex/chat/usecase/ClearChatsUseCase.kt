package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * [UseCase] class to clear chats
 * @see [ChatRepository.clearChats]
 */
class ClearChatsUseCase(private val chatRepository: ChatRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Takes no params. It completes or errors exactly as the repository's clearChats does.
     */
    override fun buildUseCaseObservable4(): Completable {
        return chatRepository.clearChats()
    }
}
