/*
 * Flattens a short profile with its optional nomination into the domain ShortProfile.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity
import com.velvabex.profile.domain.model.ShortProfile

class ShortProfileWithNominationMapper : SimpleMapper<ShortProfileWithNominationEntity, ShortProfile>() {

    /**
     * Null isMaster and isWinner become false; a null nomination entity, as
     * EpisodeProfileEntityMapper produces without a relationship, or a null flag inside it, both
     * yield false for the nominated flag.
     */
    override fun map(from: ShortProfileWithNominationEntity): ShortProfile = ShortProfile(
            from.shortProfileEntity.id,
            from.shortProfileEntity.name,
            from.shortProfileEntity.displayName,
            from.shortProfileEntity.nickName,
            from.shortProfileEntity.avatarUrl,
            from.shortProfileEntity.userLevel,
            from.shortProfileEntity.profileType,
            from.shortProfileEntity.isMaster ?: false,
            from.shortProfileEntity.isWinner ?: false,
            from.nominationEntity?.isNominatedByCurrent ?: false,
            from.shortProfileEntity.nominationStatus)
}
