/*
 * Copies a domain Nominations into a NominationsViewModel field by field. It passes, in order, the
 * user id, the inbound and outbound counts, the current-user nomination flag and the count needed
 * for the next status.
 */
package com.velvabex.profile.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.domain.model.Nominations
import com.velvabex.profile.presentation.model.NominationsViewModel

/**
 * Declared open; ProfileViewModelMapper takes an instance through its constructor.
 */
open class NominationsMapper : SimpleMapper<Nominations, NominationsViewModel>() {

    override fun map(from: Nominations): NominationsViewModel =
            NominationsViewModel(from.userId,
                    from.inboundCount,
                    from.outboundCount,
                    from.isNominatedByCurrentUser,
                    from.nominationsForNextStatus)
}
