package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Single

/**
 * Creates a chat with a user and emits the new chat's id.
 * @see [ChatRepository.createChat]
 */
class CreateChatUseCase(private val chatRepository: ChatRepository,
                        threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread)
    : UseCase2<String, CreateChatUseCase.CreateChatParams>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: CreateChatParams): Single<String> {
        return chatRepository.createChat(params.userId, params.nickName)
    }

    class CreateChatParams(val userId: String, val nickName: String)
}
