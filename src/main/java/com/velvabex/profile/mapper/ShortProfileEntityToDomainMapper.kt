/*
 * Converts a stored short profile entity into the domain short profile.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.domain.model.ShortProfile

class ShortProfileEntityToDomainMapper : SimpleMapper<ShortProfileEntity, ShortProfile>() {

    /**
     * isWinner is copied from the entity, so the lottery_winner badge check made in
     * ProfileApiToEntityMapper reaches the domain. Entities built by ShortProfileApiToEntityMapper
     * leave isWinner at its default.
     */
    override fun map(from: ShortProfileEntity): ShortProfile {
        // A null isMaster or isWinner becomes false.
        // profileType passes through with no fallback.
        return ShortProfile(
                id = from.id,
                name = from.name,
                displayName = from.displayName,
                nickName = from.nickName,
                avatarUrl = from.avatarUrl,
                userLevel = from.userLevel,
                profileType = from.profileType,
                isMaster = from.isMaster ?: false,
                isWinner = from.isWinner ?: false,
                nominationStatus = from.nominationStatus
        )
    }

}
