package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * [UseCase] class to clear chats
 * @see [ChatRepository.removeDeletedChats]
 */
class ClearChatsUseCase(private val chatRepository: ChatRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : CompletableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Takes no params. It completes or errors exactly as the repository's removeDeletedChats does.
     */
    override fun buildUseCaseObservable(): Completable {
        return chatRepository.removeDeletedChats()
    }
}
