/*
 * Fetches one nominators page, with the page and size chosen by the caller, and pairs it with the
 * own user id from getUserId. It keeps and resets its cursor like GetNominatorsData but returns
 * the whole Nominators response rather than just its data.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.base.domain.model.Cursor
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Nominators
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetNominatorsPage @Inject constructor(private val profileRepository: ProfileRepository,
                                            threadExecutor: ThreadExecutor,
                                            postExecutionThread: PostExecutionThread)
    : UseCase2<Pair<String, Nominators>, GetNominatorsPage.Params>(threadExecutor, postExecutionThread) {

    private var cursor: Cursor = Cursor()

    fun hasMore() = cursor.hasNext()

    override fun buildUseCaseSingle(params: Params): Single<Pair<String, Nominators>> {
        if (params.refresh) {
            cursor = Cursor()
        }
        // zipWith emits only when both Singles succeed, with the self id first, and either failure
        // fails the result. The cursor is set as soon as the fetch emits, so it can advance even
        // when getUserId fails.
        return profileRepository.getUserId().zipWith(profileRepository.fetchNominators(
                params.userId,
                params.page,
                params.pageSize,
                cursor.next ?: "").map { nominators: Nominators ->
            cursor = Cursor(null, nominators.cursor)
            nominators
        }, BiFunction { selfId: String, nominators: Nominators -> selfId to nominators })
    }

    class Params(val userId: String, val page: Int, val pageSize: Int, val refresh: Boolean)
}
