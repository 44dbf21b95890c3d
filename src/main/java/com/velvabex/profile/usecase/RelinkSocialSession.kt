package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.domain.model.Session
import com.velvabex.profile.repository.ProfileRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class RelinkSocialSession(private val profileRepository: ProfileRepository,
                          threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread)
    : CompletableUseCase(threadExecutor, postExecutionThread) {
    override fun buildUseCaseObservable(): Completable {
        // Only the first session returned by getSessions(0) is used.
        return profileRepository.getSessionsByAccountType(0)
                .flatMap {
                    // An empty list fails the Completable with IllegalStateException. Rename,
                    // clearReferralInfo and syncSelf are then all skipped.
                    if (it.isEmpty()) {
                        Single.error<Session>(IllegalStateException("Social account not present"))
                    } else Single.just(it.first())
                }
                .zipWith(profileRepository.getUserId(), BiFunction<Session, String, Pair<Session, String>> { session, selfId -> Pair(session, selfId) })
                .flatMapCompletable {
                    // if social session user id is not equals to self id - rename profile
                    if (it.second == it.first.userId) Completable.complete()
                    else profileRepository.saveSelfSession(it.first.userId, it.first.sessionId)
                }
                // clear current session and sync it
                .andThen(profileRepository.clearReferralInfo())
                .andThen(profileRepository.syncSelf())
    }
}
