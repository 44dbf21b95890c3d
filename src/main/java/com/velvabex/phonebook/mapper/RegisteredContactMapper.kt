/*
 * Builds a ContactInfo from a profile paired with its nomination data, reading all but one field
 * from shortProfileEntity. Nullable flags default to false, and the nomination part may be missing
 * entirely.
 */
package com.velvabex.phonebook.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.model.ContactInfo
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity

class RegisteredContactMapper : SimpleMapper<ShortProfileWithNominationEntity, ContactInfo>() {

    override fun map(from: ShortProfileWithNominationEntity): ContactInfo = with(from) {
        // status comes from the profile's nominationStatus, not from nominationEntity; only
        // isNominatedByCurrentUser reads the nomination side, and it is false when that side is
        // null.
        ContactInfo(
                id = shortProfileEntity.id,
                name = shortProfileEntity.name,
                displayName = shortProfileEntity.displayName,
                nickName = shortProfileEntity.nickName,
                avatarUrl = shortProfileEntity.avatarUrl,
                userLevel = shortProfileEntity.userLevel,
                status = shortProfileEntity.nominationStatus,
                profileType = shortProfileEntity.profileType,
                isMaster = shortProfileEntity.isMaster ?: false,
                isWinner = shortProfileEntity.isWinner ?: false,
                isNominatedByCurrentUser = nominationEntity?.isNominatedByCurrent ?: false
        )
    }

}
