/*
 * Converts API pre-court data into the court PreCourt model.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model.PreCourt

class PreCourtMapper : SimpleMapper<PreCourt, com.velvabex.court.model2.PreCourt>() {

    /**
     * Fields are renamed, not matched by name: rejectedPenalty goes to noVotes, acceptedPenalty to
     * yesVotes, rejectedReward to quorum, respondedAt to comment, response to approved and
     * waitUntil to verdict. Only state and sentAt default to empty.
     */
    override fun map(from: PreCourt): com.velvabex.court.model2.PreCourt =
        com.velvabex.court.model2.PreCourt(
            noVotes = from.rejectedPenalty,
            yesVotes = from.acceptedPenalty,
            quorum = from.rejectedReward,
            comment = from.respondedAt,
            approved = from.response,
            state = from.state.orEmpty(),
            sentAt = from.sentAt.orEmpty(),
            verdict = from.waitUntil
        )

}
