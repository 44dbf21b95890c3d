/*
 * Pairs a review with the user's own profile as a ReviewWithProfile. GetReviewUseCase passes it to
 * zipWith as the combining function.
 */
package com.velvabex.court.domain.usecase

import com.velvabex.court.model2.Review
import com.velvabex.court.model2.ReviewWithProfile
import com.velvabex.profile.domain.model.Profile
import io.reactivex.functions.BiFunction

internal object ReviewDetailsCombiner : BiFunction<Review, Profile, ReviewWithProfile> {
    override fun apply(review: Review, selfProfile: Profile): ReviewWithProfile {
        return ReviewWithProfile(review, selfProfile)
    }
}
