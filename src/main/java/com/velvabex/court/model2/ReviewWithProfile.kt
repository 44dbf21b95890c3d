/*
 * Pairs a Review with a Profile held as selfProfile, mirroring ClaimWithProfile.
 */
package com.velvabex.court.model2

import com.velvabex.profile.domain.model.Profile

class ReviewWithProfile(
        val review: Review,
        val selfProfile: Profile
)
