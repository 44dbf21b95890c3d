package com.velvabex.chat.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.chat.repository3.ChatRepository
import io.reactivex.Single

/**
 * Loads the chat list page by page into the local store and emits whether the server has more.
 * A refresh starts again from the first page.
 * @see [ChatRepository.loadChats]
 */
class GetChatsUseCase(private val chatRepository: ChatRepository,
                      threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread)
    : UseCase2<Boolean, GetChatsUseCase.GetChatsParams>(threadExecutor, postExecutionThread) {

    private var offset = 0

    private var more = true

    fun hasMore() = more

    override fun buildUseCaseSingle(params: GetChatsParams): Single<Boolean> {
        val pageOffset = if (params.refresh) 0 else offset
        return chatRepository.loadChats(PAGE_SIZE, pageOffset).doOnSuccess {
            more = it
            offset = pageOffset + PAGE_SIZE
        }
    }

    class GetChatsParams(val refresh: Boolean = false)

    companion object {
        const val PAGE_SIZE = 20
    }
}
