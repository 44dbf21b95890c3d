package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model.PreCourt

class PreCourtMapper : SimpleMapper<PreCourt, com.velvabex.court.domain.model.PreCourt>() {

    /**
     * Every field is copied unchanged, and timestamps are not parsed into millis here.
     */
    override fun map(from: PreCourt): com.velvabex.court.domain.model.PreCourt =
        com.velvabex.court.domain.model.PreCourt(
            rejectedPenalty = from.rejectedPenalty,
            acceptedPenalty = from.acceptedPenalty,
            rejectedReward = from.rejectedReward,
            respondedAt = from.respondedAt,
            response = from.response,
            state = from.state,
            sentAt = from.sentAt,
            waitUntil = from.waitUntil
        )

}
