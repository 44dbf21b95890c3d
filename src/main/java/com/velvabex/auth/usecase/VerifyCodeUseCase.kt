/*
 * Verifies a code with the repository and, on success, stores the returned session locally before
 * passing the response on. Inside flatMap the attestation singleton's connect() is called
 * synchronously, then storeAccount saves a Session with 0 as its third value and the self-session
 * for the same user id. The Single finally re-emits the unchanged verifyCode response.
 */
package com.velvabex.auth.usecase

import com.ralrarex.attestationlibrary.ApproovAttestation
import com.velvabex.auth.data.api.response.VerifyCodeResponse
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.domain.model.Session
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Single

class VerifyCodeUseCase(
        private val authRepository: AuthRepository,
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<VerifyCodeResponse, VerifyCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<VerifyCodeResponse> = authRepository.verifyCode(params.phone, params.requestId, params.code)
            .flatMap {
                // connect() runs on whichever thread delivers verifyCode's success; an exception
                // thrown from it fails the Single and skips storing.
                ApproovAttestation.getInstance().connect()
                storeAccount(it)
            }

    /**
     * The session is stored before saveSelfSession runs.
     */
    private fun storeAccount(response: VerifyCodeResponse) = profileRepository.saveSession(Session(
                response.sessionId,
                response.userId,
                0))
            .andThen(profileRepository.saveSelfSession(
                    response.userId, response.sessionId))
            .andThen(Single.just(response))

    class Params(
            val phone: String,
            val requestId: String,
            val code: String)
}
