/*
 * Maps API nominations straight to the domain Nominations model without a stored entity in
 * between.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.model.NominationsApiModel
import com.velvabex.profile.domain.model.Nominations

class NominationsApiMapper : SimpleMapper<NominationsApiModel, Nominations>() {

    /**
     * Missing counts become 0 and a missing nominated flag becomes false.
     */
    override fun map(from: NominationsApiModel) =
            Nominations(
                    "",
                    from.inboundCount ?: 0,
                    from.outboundCount ?: 0,
                    from.isNominatedByCurrentUser ?: false,
                    from.nominationsForNextStatus ?: 0
            )
}
