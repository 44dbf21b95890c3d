/*
 * Copies penalty, reward and score between the API and court value models, in both directions.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.CourtValues

class CourtValuesMapper : SimpleMapper<com.velvabex.court.model.CourtValuesApiModel, CourtValues>() {

    /**
     * reverse undoes map, so a round trip keeps all three fields, and a field added to one model
     * has to be added to both methods.
     */
    fun reverse(to: CourtValues): com.velvabex.court.model.CourtValuesApiModel =
        com.velvabex.court.model.CourtValuesApiModel(
            penalty = to.penalty,
            reward = to.reward,
            score = to.score
        )

    override fun map(from: com.velvabex.court.model.CourtValuesApiModel): CourtValues =
        CourtValues(
            penalty = from.penalty,
            reward = from.reward,
            score = from.score
        )

}
