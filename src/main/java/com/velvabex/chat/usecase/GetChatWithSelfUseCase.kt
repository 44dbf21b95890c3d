package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.chat.model2.Chat
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

/**
 * Loads one chat from the server and pairs it with the current user's id, the form the chat
 * mapper takes.
 * @see [ChatRepository.loadChat]
 */
class GetChatWithSelfUseCase(private val profileRepository: ProfileRepository,
                             private val chatRepository: ChatRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread)
    : UseCase2<Pair<Chat, String>, GetChatWithSelfUseCase.GetChatWithSelfParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: GetChatWithSelfParams): Single<Pair<Chat, String>> {
        return profileRepository.getUserId().flatMap { selfId ->
            chatRepository.loadChat(params.chatId).map { it to selfId }
        }
    }

    class GetChatWithSelfParams(val chatId: String)
}
