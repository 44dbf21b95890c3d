package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.domain.model.ShortProfile

class ShortProfileEntityToDomainMapper : SimpleMapper<ShortProfileEntity, ShortProfile>() {

    override fun map(from: ShortProfileEntity): ShortProfile {
        // A null isMaster or isWinner becomes false. name maps to firstName and displayName to
        // lastName. profileType passes through with no fallback.
        return ShortProfile(
                userId = from.id,
                firstName = from.name,
                lastName = from.displayName,
                nickName = from.nickName,
                avatarUrl = from.avatarUrl,
                userLevel = from.userLevel,
                accountType = from.profileType,
                hasBage = from.isMaster ?: false,
                isWinner = from.isWinner ?: false,
                nominationStatus = from.nominationStatus
        )
    }

}
