/*
 * Streams the current profile: distinctUntilChanged compares with equals and drops an emission
 * equal to the previous one, then the stream is converted to an Observable. Its constructor lacks
 * @Inject, so Dagger cannot create it by constructor injection alone.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Observable

open class ObserveProfile(private val profileRepository: ProfileRepository, threadExecutor: ThreadExecutor, postExecutionThread: PostExecutionThread) : NoParamObservableUseCase<Profile>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Observable<Profile> {
        return profileRepository.getCurrentProfile().distinctUntilChanged().toObservable()
    }
}
