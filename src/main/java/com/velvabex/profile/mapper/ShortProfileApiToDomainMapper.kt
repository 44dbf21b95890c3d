package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.profile.data.model.ShortProfileApiModel
import com.velvabex.profile.domain.model.ShortProfile

class ShortProfileApiToDomainMapper : SimpleMapper<ShortProfileApiModel, ShortProfile>() {

    override fun map(from: ShortProfileApiModel): ShortProfile {
        // A null profileType falls back to the REGULAR account type value. name becomes firstName,
        // displayName becomes lastName.
        return ShortProfile(
                userId = from.id,
                firstName = from.name,
                lastName = from.displayName,
                nickName = from.nickName,
                avatarUrl = from.avatarUrl,
                userLevel = from.userLevel,
                accountType = from.profileType?: AccountType.REGULAR.value,
                hasBage = from.badges.isMaster,
                nominationStatus = from.nominationStatus
        )
    }

}
