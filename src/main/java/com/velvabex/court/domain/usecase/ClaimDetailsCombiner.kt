/*
 * Pairs a claim with the user's own profile as a ClaimWithProfile, for use as the zipWith combiner
 * in GetClaimReviewUseCase.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.court.model2.Claim
import com.velvabex.court.model2.ClaimWithProfile
import com.velvabex.profile.domain.model.Profile
import io.reactivex.functions.BiFunction

internal object ClaimDetailsCombiner : BiFunction<Claim, Profile, ClaimWithProfile> {
    override fun apply(claim: Claim, selfProfile: Profile): ClaimWithProfile {
        return ClaimWithProfile(claim, selfProfile)
    }
}
