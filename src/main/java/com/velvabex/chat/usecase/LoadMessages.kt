/*
 * Loads messages through the repository and records in hasMore whether more can be loaded. The
 * loaded data is not passed on, only completion or error.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Completable

/**
 * [UseCase] class to load messages,
 * @see [ChatRepository.loadMessages]
 */
class LoadMessages(private val chatRepository: ChatRepository,
                   threadExecutor: ThreadExecutor,
                   postExecutionThread: PostExecutionThread) :
        UseCase<LoadMessages.LoadMessagesParams>(threadExecutor, postExecutionThread) {

    /**
     * Starts as true and is written only when the repository emits, so an error leaves the
     * previous value.
     */
    var hasMore = true

    override fun buildUseCaseObservable(params: LoadMessages.LoadMessagesParams): Completable {
        return chatRepository.loadMessages(params.chatId, params.messageId, params.position)
                .map {
                    // A negative position forces true. Position -1 with a false result gives true,
                    // and position 20 with a false result gives false.
                    hasMore = it || params.position < 0
                }
                .flatMapCompletable { Completable.complete() }
    }

    /**
     * messageId may be null and is passed to the repository as given.
     */
    class LoadMessagesParams(val chatId: String, val messageId: String?, val position: Int)

    companion object
}
