/*
 * Converts between stored nomination entities and the domain Nominations model in both directions.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.NominationEntity
import com.velvabex.profile.domain.model.Nominations

class NominationsEntityMapper : SimpleMapper<NominationEntity, Nominations>() {

    /**
     * Nulls default to 0 or false, so an entity with a null inboundCount comes back from toEntity
     * with 0 after a round trip.
     */
    override fun map(from: NominationEntity): Nominations =
            Nominations(
                    from.userId,
                    from.inboundCount ?: 0,
                    from.outboundCount ?: 0,
                    from.isNominatedByCurrent ?: false,
                    from.nominationsForNextStatus ?: 0
            )

    fun toEntity(to: Nominations): NominationEntity =
            NominationEntity(to.userId, to.inboundCount, to.outboundCount, to.isNominatedByCurrentUser, to.nominationsForNextStatus)
}
