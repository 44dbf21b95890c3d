/*
 * Converts a PreCourt into PreCourtStateModel, replacing nulls with defaults and turning the
 * verdict string into a timestamp.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.court.model2.PreCourt
import com.velvabex.court.presentation.model.PreCourtStateModel

class PreCourtMapper : SimpleMapper<PreCourt, PreCourtStateModel>() {

    override fun map(from: PreCourt): PreCourtStateModel {

        return PreCourtStateModel(
                state = from.state,
                sentAt = from.sentAt,
                timestamp = DateFormatUtils.parseIsoToMillis(from.verdict),
                respondedAt = from.comment ?: "",
                flag = from.approved ?: false,
                sentCount = from.yesVotes,
                respondedCount = from.noVotes,
                pendingCount = from.quorum
        )
    }
}
