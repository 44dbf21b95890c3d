/*
 * Runs one repository call, saveReferrerId, with the given user id. The call is wrapped in the
 * base UseCase, which takes the supplied executor and post-execution thread.
 */
package com.velvabex.auth.usecase

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import io.reactivex.Completable

class DeleteUser(
    private val authRepository: AuthRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<DeleteUser.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return authRepository.saveReferrerId(params.userId)
    }

    /**
     * userId is passed unchanged to saveReferrerId.
     */
    class Params(
        val userId: String
    )
}
