package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Authentication
import io.reactivex.Observable

class SubscribeSelfAuthentication constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : NoParamObservableUseCase<Authentication>(threadExecutor, postExecutionThread) {

    /**
     * The own id is read once per subscription, then the stream switches to that id's updates; a
     * failing id lookup ends the stream with that error.
     */
    override fun buildUseCaseObservable(): Observable<Authentication> {
        return profileRepository.getUserId()
                .flatMapObservable { profileRepository.getAuthentication(it).toObservable() }
    }
}
