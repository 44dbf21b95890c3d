/*
 * Paramless use case that yields one Boolean from the repository's isDeviceInfoTracked. The
 * executor and post-execution thread go only to the ParamlessUseCase base. This class holds no
 * state, so every buildUseCaseSingle call asks the repository again.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single
import javax.inject.Inject

class CheckVerified @Inject constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : ParamlessUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * The result is exactly what isDeviceInfoTracked emits; nothing here maps or inverts it.
     */
    override fun buildUseCaseSingle(): Single<Boolean> {
        return profileRepository.isDeviceInfoTracked()
    }

}
