/*
 * Signs in with a Google id token, opens the attestation connection and then saves the returned
 * session in two steps before emitting the sign-in response. A failure at any step ends the Single
 * with that error.
 */
package com.velvabex.auth.usecase

import com.ralrarex.attestationlibrary.ApproovAttestation
import com.velvabex.auth.data.api.response.SignInGoogleResponse
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Session
import io.reactivex.Single

class GoogleSignIn2(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<SignInGoogleResponse, GoogleSignIn2.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<SignInGoogleResponse> {
        // If connect() throws inside the flatMap lambda, RxJava sends the exception downstream as
        // an error, so storeSession is never built and no session is saved.
        return authRepository.signInWithGoogle(params.idToken)
                .flatMap { signInResponse ->
                    // attestation library call made before the session is stored
                    ApproovAttestation.getInstance().connect()
                    storeSession(signInResponse)
                }
    }

    /**
     * The order is fixed by andThen. saveSession must complete before saveSelfSession starts, and
     * the response is emitted only after both complete. If either save fails, the response is not
     * emitted.
     */
    private fun storeSession(signInResponse: SignInGoogleResponse): Single<SignInGoogleResponse> {
        return profileRepository.saveSession(Session(signInResponse.sessionId, signInResponse.userId, 0))
                .andThen(profileRepository.saveSelfSession(signInResponse.userId, signInResponse.sessionId))
                .andThen(Single.just(signInResponse))
    }


    class Params(
        val idToken: String
    )
}
