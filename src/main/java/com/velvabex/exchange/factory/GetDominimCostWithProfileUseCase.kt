/*
 * Use case that combines the DominimCost with the user's own Profile into one result. Both Singles
 * are zipped, so the result arrives only after both succeed, and an error from either fails the
 * combined Single. The zipper reorders the values so that Profile comes first in the pair.
 */
package com.velvabex.exchange.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.exchange.repository.ExchangeRepository
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.Profile
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetDominimCostWithProfileUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        private val exchangeRepository: ExchangeRepository,
        private val profileRepository: ProfileRepository
) : ParamlessUseCase<Pair<Profile, DominimCost>>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(): Single<Pair<Profile, DominimCost>> {
        return exchangeRepository
                .getDominimCost()
                .zipWith(profileRepository.getOwnProfile(), ProfileCostZipper())
    }

    private class ProfileCostZipper : BiFunction<DominimCost, Profile, Pair<Profile, DominimCost>> {

        /**
         * Arguments arrive as (cost, profile) in zipWith order and are swapped into Pair(profile,
         * cost).
         */
        override fun apply(dominimCost: DominimCost, profile: Profile): Pair<Profile, DominimCost> {
            return Pair(profile, dominimCost)
        }
    }

}
