/*
 * Turns a stored nomination profile entity into a NominatorProfile by reading identity fields from
 * the short profile and nomination state from the nomination entity.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.NominationProfileEntity
import com.velvabex.profile.domain.model.NominatorProfile

class NominationProfileDomainMapper : SimpleMapper<NominationProfileEntity, NominatorProfile>() {

    /**
     * Null isMaster and isNominatedByCurrent become false and a null nominationsForNextStatus
     * becomes 0; other fields pass through unchanged.
     */
    override fun map(from: NominationProfileEntity) =
            NominatorProfile(
                    from.shortProfile.id,
                    from.shortProfile.name,
                    from.shortProfile.avatarUrl,
                    from.shortProfile.userLevel,
                    from.shortProfile.profileType,
                    from.shortProfile.isMaster ?: false,
                    from.nominationEntity.isNominatedByCurrent ?: false,
                    from.shortProfile.nominationStatus,
                    from.nominationEntity.nominationsForNextStatus ?: 0
            )
}
