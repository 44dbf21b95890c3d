/*
 * Links a Google id token to the account, then records auth method 1 as linked for the current
 * user id. The steps form one sequential chain, so a failed link or id lookup fails the
 * Completable before anything is written. UnlinkPhoneUseCase writes the same method 1 with false,
 * so the two use cases toggle one stored flag.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class LinkIdTokenUseCase(
        private val profileRepository: ProfileRepository,
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<LinkIdTokenUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * saveAuthMethod runs only after the Google link succeeds and the user id is fetched.
     */
    override fun buildUseCaseObservable(params: Params): Completable =
            authRepository.linkGoogle(params.idToken)
                    .andThen(profileRepository.getUserId())
                    .flatMapCompletable { profileRepository.saveAuthMethod(it, 1, true) }

    class Params(
            val idToken: String)
}
