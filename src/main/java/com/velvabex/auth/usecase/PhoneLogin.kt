/*
 * Requests a phone sign-in for the given number and emits the repository's SignInParams.
 * Scheduling is handled by UseCase2 with the supplied executors.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.model.SignInParams
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2

class PhoneLogin(
    private val authRepository: AuthRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<SignInParams, PhoneLogin.Params>(threadExecutor, postExecutionThread) {

    /**
     * The Single<SignInParams> type is inferred from requestSignIn. PhoneSignIn makes the same
     * call.
     */
    override fun buildUseCaseSingle(params: Params) = authRepository.requestSignIn(params.phoneNumber)

    class Params(
        val phoneNumber: String
    )
}
