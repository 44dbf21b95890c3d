/*
 * Turns a stream of typed usernames into a stream of availability results wrapped in Either,
 * driven by SubjectUseCase. Input is debounced, each surviving name is checked locally with
 * LoginNameValidator, and only valid names reach the repository's isNicknameAvailable. Before each
 * remote check the registered callback runs on the post-execution thread, and work then moves back
 * to a scheduler built from the thread executor. Errors become Either.Left values instead of
 * terminating the stream, so later input keeps being checked.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.exception.ValidationException
import com.velvabex.auth.factory.LoginNameValidator
import com.velvabex.auth.factory.ValidResult
import com.velvabex.auth.factory.ValidationError
import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SubjectUseCase
import com.velvabex.base.util.Either
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class UsernameCheckUseCase(
        private val authRepository: AuthRepository,
        private val usernameValidator: LoginNameValidator,
        private val threadExecutor3: ThreadExecutor,
        private val postExecutionThread3: PostExecutionThread
) : SubjectUseCase<String, Boolean>(threadExecutor3, postExecutionThread3) {

    private val debounceMillis = 500L
    /**
     * Replaced by setCallback; it starts as a no-op, so checks work even when no callback is
     * registered.
     */
    private var callback: () -> Unit = {}
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }


    /**
     * LATEST keeps only the newest undelivered name while downstream is busy.
     */
    override val backpressureStrategy = BackpressureStrategy.LATEST

    override fun buildUseCaseObservable(): FlowableTransformer<String, Either<Throwable, Boolean>> {
        // Debounce waits for 500 ms of silence: typing a, ab, abc within 500 ms checks only abc.
        // flatMap does not cancel earlier checks, so a result for an older name can still arrive
        // after a newer one.
        return FlowableTransformer { observable ->
            observable
                    .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                    .flatMap { nickname ->
                        val result = usernameValidator.validate(nickname)
                        when (result) {
                            is ValidationError -> Flowable.just(toResult(ValidationException(result.errorCode)))
                            is ValidResult -> checkUsernameAvailable(nickname)
                                    .flatMapPublisher { checkAvailability(it) }
                        }
                    }
        }
    }

    // Runs the callback on the post-execution thread, then continues on the worker thread
    private fun checkUsernameAvailable(s: String) =
            Single.just(s)
                    .observeOn(postExecutionThread3.scheduler)
                    .doOnSuccess { callback() }
                    .observeOn(Schedulers.from(threadExecutor3))

    /**
     * Repository errors become a Left value, so the Flowable keeps emitting for later names.
     */
    protected fun checkAvailability(param: String) = authRepository.isNicknameAvailable(param)
            .onErrorResumeNext { throwable -> Single.just(Either.Left(throwable)) }
            .toFlowable()

    /**
     * Code 103 is reported as a plain not-available answer, Right(false), rather than an error; a
     * null argument yields Left with code 107, and any other code stays a Left error.
     */
    private fun toResult(exception: ValidationException?): Either<Throwable, Boolean> {
        return when {
            exception == null -> Either.Left(ValidationException(107))
            exception.code == 103 -> Either.Right(false)
            else -> Either.Left(exception)
        }
    }
}
