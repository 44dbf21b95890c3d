/*
 * Converts a short profile API model straight into the domain short profile, with no entity step
 * in between.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.profile.data.model.ShortProfileApiModel
import com.velvabex.profile.domain.model.ShortProfile

class ShortProfileApiToDomainMapper : SimpleMapper<ShortProfileApiModel, ShortProfile>() {

    /**
     * badges is read without a null check, and isWinner is not passed, so the domain default
     * applies. For a null profileType, ShortProfileApiToEntityMapper uses 0 instead of the REGULAR
     * value.
     */
    override fun map(from: ShortProfileApiModel): ShortProfile {
        // A null profileType falls back to the REGULAR account type value.
        return ShortProfile(
                id = from.id,
                name = from.name,
                displayName = from.displayName,
                nickName = from.nickName,
                avatarUrl = from.avatarUrl,
                userLevel = from.userLevel,
                profileType = from.profileType?: AccountType.REGULAR.value,
                isMaster = from.badges.isMaster,
                nominationStatus = from.nominationStatus
        )
    }

}
