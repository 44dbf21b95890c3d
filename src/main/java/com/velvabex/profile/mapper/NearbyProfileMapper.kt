/*
 * Flattens a nearby profile API model into ProfileDetails, taking most fields from the nested
 * profile and filling gaps with fixed fallbacks.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.profile.data.model.NearbyProfileApiModel
import com.velvabex.profile.domain.model.ProfileDetails

class NearbyProfileMapper : SimpleMapper<NearbyProfileApiModel, ProfileDetails>() {

    override fun map(from: NearbyProfileApiModel): ProfileDetails {

        // Arguments are positional; missing nims and dominims become -1 (dominims is widened to
        // Long, so null gives -1L), a missing nomination flag becomes false, and a missing profile
        // type becomes AccountType.NONE.value.
        return ProfileDetails(
                from.profile.id,
                from.profile.name,
                from.profile.nickName,
                from.profile.displayName,
                from.profile.avatarUrl,
                from.followers,
                from.balance.nims ?: -1,
                (from.balance.dominims ?: -1).toLong(),
                from.profile.userLevel,
                from.nominations.isNominatedByCurrentUser ?: false,
                from.profile.profileType ?: AccountType.NONE.value,
                from.profile.badges.isMaster,
                from.profile.badges.isNimmedByAngel,
                from.distance,
                from.profile.nominationStatus)
    }

}
