/*
 * Asks the repository to send a phone-linking SMS and emits the phone together with the request id
 * from the reply. The phone passes through clearPlus only for the repository call.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.auth.util.clearPlus
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import io.reactivex.Single

class RequestPhoneCodeUseCase(
        private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<Pair<String, String>, RequestPhoneCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    /**
     * A failed SMS request fails the Single; map runs only on success, so no pair is emitted in
     * that case.
     */
    override fun buildUseCaseSingle(params: Params): Single<Pair<String, String>> =
            authRepository.requestLinkPhoneSms(params.phone.clearPlus())
                    .map { Pair(params.phone, it.requestId) } //Keeps the phone number as entered, not the formatted one

    class Params(
            val phone: String)
}
