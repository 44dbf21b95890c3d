/*
 * Denominates another user as the signed-in user. The remote call is made first, then 20 is taken
 * from the local balance. Last, the target's locally stored profile is saved with its nominated
 * flag set to false. Each step starts only after the previous one completes.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import io.reactivex.Single

class NominateUser(
        private val transactionRepository: TransactionRepository,
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<NominateUser.Params>(threadExecutor, postExecutionThread), Nominatable {

    @JvmName("nominateProfile")
    private fun nominateUser(profile: Profile, nominated: Boolean): Profile {
        profile.nominateUser(nominated)
        return profile
    }

    override fun buildUseCaseObservable(params: Params): Completable {
        return profileRepository.getUserId()
                // the user cannot nominate themselves
                .filter { it != params.userId }
                .switchIfEmpty(Single.error(IllegalArgumentException("self denominate exception")))
                .flatMapCompletable {
                    transactionRepository.denominateUser(it, params.userId)
                            .andThen(profileRepository.subtractBalance(20).onErrorComplete())
                            .andThen(profileRepository.getLocalProfile(params.userId)
                                    .flatMapCompletable {
                                        profileRepository.saveProfile(nominateUser(it, false))
                                    }
                            )
                }
    }

    class Params(val userId: String)
}
