/*
 * Converts a short profile API model into its storage entity, as ProfileEntityMapper does for the
 * self-profile response.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileEntity
import com.velvabex.profile.data.model.ShortProfileApiModel

class ShortProfileApiToEntityMapper : SimpleMapper<ShortProfileApiModel, ShortProfileEntity>() {

    override fun map(from: ShortProfileApiModel): ShortProfileEntity {
        // A null profileType becomes 0 here, rather than AccountType.REGULAR.value as in the
        // domain mapper. isWinner is not set, so the entity's default applies.
        return ShortProfileEntity(
                id = from.id,
                name = from.name,
                displayName = from.displayName,
                nickName = from.nickName,
                avatarUrl = from.avatarUrl,
                profileType = from.profileType ?: 0,
                userLevel = from.userLevel,
                nominationStatus = from.nominationStatus,
                isMaster = from.badges.isMaster
        )
    }

}
