package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SingleUseCase
import com.velvabex.chat.model2.Chat
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Flowable

/**
 * Streams the stored chat on every change, each paired with the current user's id.
 * @see [ChatRepository.observeChat]
 */
class ObserveChatWithSelfUseCase(private val profileRepository: ProfileRepository,
                                 private val chatRepository: ChatRepository,
                                 threadExecutor: ThreadExecutor,
                                 postExecutionThread: PostExecutionThread)
    : SingleUseCase<Pair<Chat, String>, ObserveChatWithSelfUseCase.GetChatParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: GetChatParams): Flowable<Pair<Chat, String>> {
        return profileRepository.getUserId().flatMapPublisher { selfId ->
            chatRepository.observeChat(params.chatId).map { it to selfId }
        }
    }

    class GetChatParams(val chatId: String)
}
