/*
 * Checks an invite code in two stages: a local format check with UsernameValidator, then a
 * repository lookup of the user id tied to the code. A format failure returns an error Single
 * carrying the validator's error code and never reaches the repository. The executor and
 * post-execution thread go to UseCase2, which schedules the Single built here.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.exception.ValidationException
import com.velvabex.auth.factory.UsernameValidator
import com.velvabex.auth.factory.ValidResult
import com.velvabex.auth.factory.ValidationError
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.base.view.throwAppException
import io.reactivex.Single

class CheckInviteCodeUseCase(
        private val authRepository: AuthRepository,
        private val inviteCodeValidator: UsernameValidator,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<String, CheckInviteCodeUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<String> {
        val result = inviteCodeValidator.validate(params.code)
        return when (result) {
            is ValidationError -> Single.error(ValidationException(result.errorCode))
            is ValidResult -> authRepository.getUserIdByRefCode(params.code)
                    .doOnSuccess {
                        // An empty user id counts as a rejected code; an exception thrown inside
                        // doOnSuccess is delivered to subscribers as the Single's error instead of
                        // the success value.
                        if (it.isEmpty()) {
                            throwAppException("Something wrong with invite code")
                        }
                    }
        }
    }

    class Params(
            val code: String
    )
}
