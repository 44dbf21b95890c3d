/*
 * Pages through a user's nominators by cursor and returns only each page's list. The cursor is
 * kept between calls, so repeated executions continue where the last response ended; refresh=true
 * starts again from a fresh Cursor.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.base.domain.model.Cursor
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.NominatorProfile
import io.reactivex.Single
import javax.inject.Inject

class GetNominatorsData @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val profileRepository: ProfileRepository) : UseCase2<List<NominatorProfile>,
        GetNominatorsData.Params>(threadExecutor, postExecutionThread) {

    private var cursor: Cursor = Cursor()

    fun hasMore() = cursor.hasNext()

    override fun buildUseCaseSingle(params: Params): Single<List<NominatorProfile>> {
        if (params.refresh) {
            cursor = Cursor()
        }
        // Page stays 1 and size 30, so only the cursor moves, and a null next is sent as an empty
        // string. The cursor is replaced only when a response arrives, so two requests built
        // before either returns use the same cursor.
        return profileRepository.fetchNominators(params.userId, PAGE, PAGE_SIZE, cursor.next ?: "").map { nominators ->
            cursor = Cursor(null, nominators.cursor)
            nominators.data
        }
    }

    class Params(val userId: String, val refresh: Boolean)

    companion object {
        private const val PAGE = 1
        private const val PAGE_SIZE = 30
    }
}
