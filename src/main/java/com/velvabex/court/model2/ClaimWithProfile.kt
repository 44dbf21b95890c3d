/*
 * Pairs a Claim with a Profile held as selfProfile.
 */
package com.velvabex.court.model2

import com.velvabex.profile.domain.model.Profile

class ClaimWithProfile(
        val claim: Claim,
        val selfProfile: Profile
)
