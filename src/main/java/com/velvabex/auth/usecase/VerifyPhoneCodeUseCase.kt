/*
 * Links a phone number by submitting the verification code with its request id, then records auth
 * method 0 as linked for the current user id. The phone passes through clearPlus before linkPhone,
 * as in RequestPhoneCodeUseCase. The steps run in order through andThen and flatMapCompletable, so
 * a failed link writes nothing.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.auth.util.clearPlus
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class VerifyPhoneCodeUseCase(
        private val profileRepository: ProfileRepository,
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<VerifyPhoneCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable =
            authRepository.linkPhone(params.phone.clearPlus(), params.requestId, params.code)
                    .andThen(profileRepository.getUserId())
                    .flatMapCompletable { profileRepository.saveAuthMethod(it, 0, true) }

    class Params(
            val phone: String,
            val requestId: String,
            val code: String)
}
