package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable

class ReportProfile constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<ReportProfile.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.reportProfile(
                params.userId,
                params.flagOne,
                params.flagTwo,
                params.flagThree,
                params.comment
        )
    }

    /**
     * Order matters: reportProfile takes the three flags and the comment by position, so
     * reordering these properties or the call arguments silently swaps their meaning.
     */
    class Params(val userId: String,
                 val flagOne: Boolean,
                 val flagTwo: Boolean,
                 val flagThree: Boolean,
                 val comment: String)
}
