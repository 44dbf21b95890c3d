/*
 * Sends a message to a chat as the current user. The user id is fetched first, a new message is
 * built from it, and the message is handed to the repository; the returned Completable ends when
 * the send does.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.chat.model2.Message
import com.velvabex.chat.model2.MessageContent
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable
import java.util.Date

/**
 * [UseCase] class to send message
 * @see [ChatRepository.sendMessage]
 */
class SendMessageUseCase(private val chatRepository: ChatRepository,
                         private val profileRepository: ProfileRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread) :
        UseCase<SendMessageUseCase.SendMessageParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: SendMessageUseCase.SendMessageParams): Completable {
        // The message is built from the current time in milliseconds as a string (12345 gives
        // "12345"), the user id, the chat id, a second read of the clock, the content and the
        // constant 1. An error from getUserId skips the send.
        return profileRepository.getUserId().flatMapCompletable { selfId ->
            chatRepository.sendMessage(params.chatId, Message(System.currentTimeMillis().toString(), selfId,
                    params.chatId, Date().time, params.messageContent, 1))
        }
    }

    class SendMessageParams(val chatId: String, val messageContent: MessageContent)

}
