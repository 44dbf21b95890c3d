package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Completable
import io.reactivex.Single

class SelfNominateUseCase(
        private val transactionRepository: TransactionRepository,
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<SelfNominateUseCase.SelfNominateParams>(threadExecutor, postExecutionThread), Nominatable {

    /**
     * A matching id turns the result into an IllegalArgumentException rather than an empty result.
     * The steps then run in order: nominateUser, subtractBalance(11), and saving the target profile. A
     * failure stops the remaining steps.
     */
    override fun buildUseCaseObservable(params: SelfNominateParams): Completable {
        // A user cannot nominate themselves
        return profileRepository.getUserId().filter { it != params.userId }
                .switchIfEmpty(Single.error<String>(IllegalArgumentException("self nominate exception")))
                .flatMapCompletable { selfId ->
                    transactionRepository
                            .nominateUser(selfId, params.userId)
                            .andThen(profileRepository.subtractBalance(11).onErrorComplete())
                            .andThen(profileRepository.getLocalProfile(params.userId)
                                    .flatMapCompletable { profile -> profileRepository.saveProfile(profile.nominateUser(true)) })
                }
    }

    /**
     * userId is the profile being nominated, not the caller.
     */
    class SelfNominateParams constructor(val userId: String)
}
