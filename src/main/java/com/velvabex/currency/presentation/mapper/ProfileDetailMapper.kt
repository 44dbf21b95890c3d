/*
 * Builds a completed-profile row from a completed order, pulling the identity fields from the
 * order's nested short profile.
 */
package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.CompletedProfileModel
import com.velvabex.profile.domain.model.CompletedOrder

/**
 * Mapper for converting [CompletedOrder] domain models into [CompletedProfileModel]
 *
 * @see SimpleMapper
 */
class ProfileDetailMapper : SimpleMapper<CompletedOrder, CompletedProfileModel>() {

    /**
     * The order's own completion time fills completedAt. selected is true only when the
     * nominations flag says the current user has nominated that profile.
     */
    override fun map(from: CompletedOrder): CompletedProfileModel =
            CompletedProfileModel(
                    profileId = from.shortProfile.id,
                    name = from.shortProfile.displayName,
                    avatarUrl = from.shortProfile.avatarUrl,
                    completedAt = from.orderCompletedAt,
                    level = from.shortProfile.userLevel,
                    selected = from.nominations.isNominatedByCurrentUser
            )
}
