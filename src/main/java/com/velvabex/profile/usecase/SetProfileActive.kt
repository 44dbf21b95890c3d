/*
 * Forwards one Boolean to the repository's setHidden as a Completable use case run on the base
 * class's executors.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class SetProfileActive constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SetProfileActive.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // enabled is passed to setHidden unchanged, with no inversion, so the caller's value
        // becomes the setHidden argument.
        return profileRepository.setHidden(params.enabled)
    }

    class Params(val enabled: Boolean)

}
