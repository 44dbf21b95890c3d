package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.NoParamObservableUseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Observable
import javax.inject.Inject

class ObserveSelfId @Inject constructor(
        private val profileRepo: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : NoParamObservableUseCase<String>(threadExecutor, postExecutionThread) {

    /**
     * A stream, not one value: it emits whatever observeInviteCode emits for as long as it is
     * subscribed.
     */
    override fun buildUseCaseObservable(): Observable<String> {
        return profileRepo.observeInviteCode()
    }
}
