package com.velvabex.lottery.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.PurchaserProfile
import com.velvabex.lottery.presentation.model.PurchaserProfileViewModel

/**
 * Maps domain PurchaserProfile model to view ready purchaser profile model.
 */
class PurchaserProfileMapper : SimpleMapper<PurchaserProfile, PurchaserProfileViewModel>() {

    // premium and verified flags override the profile's own status value
    private fun computeStatus(profile: PurchaserProfile) = when {
        // Order matters: the premium-and-verified case must come before premium alone, or it would
        // yield 3.
        profile.isPremium && profile.isVerified -> 5
        profile.isPremium -> 3
        // Verification only raises status 2, to 4; other statuses pass through unchanged.
        profile.status == 2 && profile.isVerified -> 4
        else -> profile.status
    }

    override fun map(from: PurchaserProfile): PurchaserProfileViewModel {
        // A blank or whitespace-only display name falls back to the username.
        val name = if (from.displayName.isBlank()) from.username else from.displayName
        return PurchaserProfileViewModel(
            from.id,
            from.avatar,
            from.rank,
            name,
            computeStatus(from)
        )
    }
}
