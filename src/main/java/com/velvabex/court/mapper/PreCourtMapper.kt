package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.court.model2.PreCourt
import com.velvabex.court.presentation.model.PreCourtStateModel

class PreCourtMapper : SimpleMapper<PreCourt, PreCourtStateModel>() {

    override fun map(from: PreCourt): PreCourtStateModel {

        // verdict is an ISO string that is converted to millis, while sentAt passes through
        // unchanged. A missing comment becomes empty, and a missing approved counts as false.
        return PreCourtStateModel(
                state = from.state,
                createdOn = from.sentAt,
                approvedOn = DateFormatUtils.parseIsoToMillis(from.verdict),
                comment = from.comment ?: "",
                approve = from.approved ?: false,
                forVotes = from.yesVotes,
                awainstVotes = from.noVotes,
                quorum = from.quorum
        )
    }
}
