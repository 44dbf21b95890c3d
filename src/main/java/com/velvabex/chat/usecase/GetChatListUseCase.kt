/*
 * Streams the chat list with every chat paired with the current user's id. The id is fetched once,
 * and then the repository's chat stream takes over for the rest of the subscription.
 */
package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CachedUseCase
import com.velvabex.chat.repository3.ChatRepository
import com.velvabex.chat.model2.Chat
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Flowable

/**
 * [UseCase] class to get chat list
 * @see [ChatRepository.observeChats]
 */
class GetChatListUseCase(private val profileRepository: ProfileRepository,
                         private val chatRepository: ChatRepository,
                         threadExecutor: ThreadExecutor,
                         postExecutionThread: PostExecutionThread)
    : CachedUseCase<List<Pair<Chat, String>>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Flowable<List<Pair<Chat, String>>> {
        // If getUserId fails, the stream ends with that error before chats are observed. Otherwise
        // each emitted list keeps its order and size, so [a, b] with id u1 becomes [(a, u1), (b,
        // u1)].
        return profileRepository.getUserId().flatMapPublisher { selfId ->
            chatRepository.observeChats().map { chats ->
                chats.map { it to selfId }
            }
        }
    }

}
