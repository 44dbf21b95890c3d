/*
 * Resets the unread count of one chat. The chat id from the params goes to the repository's
 * resetUnreadCount, and the resulting Completable is returned unchanged. That is the only
 * repository call made here.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * [UseCase] class to reset the chats' unread count
 * @see [ChatRepository.resetUnreadCount]
 */
class DeleteChatUseCase2(private val chatRepository: ChatRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread) :
        UseCase<DeleteChatUseCase2.DeleteChatParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: DeleteChatUseCase2.DeleteChatParams): Completable {
        return chatRepository.resetUnreadCount(params.chatId)
    }

    /**
     * Holds only the chat id, which is passed on without checks, so an empty or unknown id is left
     * to the repository.
     */
    class DeleteChatParams(val chatId: String)

}
