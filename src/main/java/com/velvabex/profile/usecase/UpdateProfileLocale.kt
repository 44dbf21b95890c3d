package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class UpdateProfileLocale constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<UpdateProfileLocale.Params>(threadExecutor, postExecutionThread) {

    /**
     * The locale string is passed to updateLanguage unchanged; no format check is made, so any value,
     * empty included, reaches the repository.
     */
    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.updateLanguage(params.locale)
    }

    class Params(val locale: String)
}
