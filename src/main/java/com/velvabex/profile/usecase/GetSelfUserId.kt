/*
 * Derives the signed-in user's id from the full own profile, as a parameterless Single<String> use
 * case.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

class GetSelfUserId constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<String>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<String> {
        // Loads the whole own profile and keeps only userId; if getOwnProfile fails, its error
        // passes through.
        return profileRepository.getOwnProfile().map { it.userId }
    }

}
