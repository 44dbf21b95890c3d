/*
 * Runs the repository's self sync as a parameterless Completable use case.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class SyncSelfProfile(private val profileRepository: ProfileRepository,
                      threadExecutor: ThreadExecutor,
                      postExecutionThread: PostExecutionThread)
    : CompletableUseCase(threadExecutor, postExecutionThread) {


    override fun buildUseCaseObservable(): Completable {
        // Completion and errors are those of syncSelf itself. No referral clearing runs first
        // here.
        return profileRepository.syncSelf()
    }
}
