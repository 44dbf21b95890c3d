package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.domain.model.CourtValues

class CourtValuesMapper : SimpleMapper<com.velvabex.court.data.model.CourtValues, CourtValues>() {

    /**
     * Inverse of map: the same three fields copied back into the data model.
     */
    fun reverse(to: CourtValues): com.velvabex.court.data.model.CourtValues =
        com.velvabex.court.data.model.CourtValues(
            penalty = to.penalty,
            reward = to.reward,
            score = to.score
        )

    override fun map(from: com.velvabex.court.data.model.CourtValues): CourtValues =
        CourtValues(
            penalty = from.penalty,
            reward = from.reward,
            score = from.score
        )

}
