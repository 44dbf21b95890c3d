/*
 * Converts nominations from the API into a storage entity for the user id given as the pair's
 * first element.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.NominationEntity
import com.velvabex.profile.data.model.NominationsApiModel

class NominationsApiEntityMapper : SimpleMapper<Pair<String, NominationsApiModel>, NominationEntity>() {

    /**
     * Counts and flags are copied as they are, so nulls stay null here.
     */
    override fun map(from: Pair<String, NominationsApiModel>) =
            NominationEntity(
                    from.first,
                    from.second.inboundCount,
                    from.second.outboundCount,
                    from.second.isNominatedByCurrentUser,
                    from.second.nominationsForNextStatus
            )
}
