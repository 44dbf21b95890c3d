/*
 * Builds a referral reminder with no params. It reads the stored referrer id, loads that user's
 * profile, and shows a notification with the profile's userId, avatarUrl and name. It then saves
 * an empty string as the referrer id. The steps run in sequence, so the save waits for the
 * notification to complete.
 */
package com.velvabex.push.di2

import com.velvabex.auth.repository.AuthRepository
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.CompletableUseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.push.domain.PushRepository
import io.reactivex.Completable

class ReferralNotificationUseCase(private val profileRepository: ProfileRepository,
                                  private val pushRepository: PushRepository,
                                  private val authRepository: AuthRepository,
                                  threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread) :
        CompletableUseCase(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(): Completable {
        // The isNotEmpty filter ends the chain early, so an empty id completes with no profile
        // lookup, no notification and no save.
        return authRepository.getReferrerId()
                .filter { it.isNotEmpty() }
                .flatMapCompletable { referralUserId ->
                    if (referralUserId.isBlank()) {
                        // Only ids that are non-empty but whitespace-only, such as " ", reach this
                        // branch. They complete without a notification, and the stored id is not
                        // saved over.
                        Completable.complete()
                    } else {
                        // The reminder carries the referrer's own profile data. saveReferrerId runs
                        // only after the reminder completes, and a failure in either step fails
                        // the whole chain.
                        profileRepository.getProfileByUserId(referralUserId)
                                .flatMapCompletable { profile ->
                                    pushRepository.showReferralNotification(profile.userId, profile.avatarUrl, profile.name)
                                }
                                .andThen(authRepository.saveReferrerId(""))
                    }
                }
    }
}
