/*
 * Loads the own profile and maps it to a Boolean in a parameterless use case.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

class IsProfileVerified constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread): ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Boolean> {
       // The result is isBusinessAccount() on the loaded profile; a failed load surfaces as the
       // Single's error, not as false.
       return profileRepository.getOwnProfile().map { it.isBusinessAccount() }
    }
}
