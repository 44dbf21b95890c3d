package com.velvabex.chat.usecase

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.domain.model.NominatorProfile
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

/**
 * Pages through the current user's own nominators, the people the share screens offer as
 * recipients. A refresh starts again from the first page.
 */
class GetChatMembersUseCase(private val profileRepository: ProfileRepository,
                            threadExecutor: ThreadExecutor,
                            postExecutionThread: PostExecutionThread)
    : UseCase2<List<NominatorProfile>, GetChatMembersUseCase.GetChatMembersParams>(threadExecutor, postExecutionThread) {

    private var cursor: Cursor = Cursor()

    fun hasMore() = cursor.hasNext()

    override fun buildUseCaseSingle(params: GetChatMembersParams): Single<List<NominatorProfile>> {
        if (params.refresh) {
            cursor = Cursor()
        }
        return profileRepository.getUserId().flatMap { selfId ->
            profileRepository.fetchNominators(selfId, PAGE, params.pageSize, cursor.next ?: "")
        }.map { nominators ->
            cursor = Cursor(null, nominators.cursor)
            nominators.data
        }
    }

    class GetChatMembersParams(val refresh: Boolean, val pageSize: Int)

    companion object {
        private const val PAGE = 1
    }
}
