/*
 * Builds a Donation for a recipient. Balance and limits are refreshed first; then the recipient's
 * profile and the daily limit pair are zipped and merged into one Donation carrying the profile's
 * id, avatar and nickname.
 */
package com.velvabex.transaction.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.profile.domain.model.Profile
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.transaction.domain.model.Donation
import com.velvabex.transaction.repository2.TransactionRepository
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetDonation(
    private val repositoryProfile: ProfileRepository,
    private val repositoryTransaction: TransactionRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase2<Donation, GetDonation.GetDonationParams>(threadExecutor, postExecutionThread) {

    /**
     * The profile and limits are fetched only after refreshBalanceAndLimits completes, so getDailyLimitAndAmount never runs
     * against the cache being cleared.
     */
    override fun buildUseCaseSingle(params: GetDonationParams): Single<Donation> {
        // zipWith waits for both the profile and the limits pair; the pair's first value fills the
        // fee slot, its second the total, and the fourth Donation argument is fixed at 0. If the
        // refresh or either source errors, no Donation is emitted.
        return repositoryTransaction
            .refreshBalanceAndLimits()
                .andThen(repositoryProfile.getProfileByUserId(params.recipientId)
                    .zipWith(repositoryTransaction.getDailyLimitAndAmount(), BiFunction<Profile, Pair<Int, Int>, Triple<Profile, Int, Int>> { profile, limits -> Triple(profile, limits.first, limits.second) })
                    .map { (profile, fee, total) -> Donation(profile.userId, profile.avatarUrl, profile.nickName, 0, fee, total) }
            )
    }

    /**
     * The constructor is private, so instances come only from create.
     */
    class GetDonationParams private constructor(val recipientId: String) {
        companion object GetDonationParamsFactory {
            /**
             * Wraps recipientId unchanged; it is later passed to getProfileByUserId.
             */
            fun create(recipientId: String): GetDonationParams {
                return GetDonationParams(recipientId)
            }
        }
    }
}
