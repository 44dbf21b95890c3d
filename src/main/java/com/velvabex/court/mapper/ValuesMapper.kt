/*
 * Renames CourtValues fields for presentation: score becomes value, reward becomes minVotes and
 * penalty becomes maxVotes, with no conversion or defaults.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.CourtValues
import com.velvabex.court.presentation.model.CourtValuesModel

class ValuesMapper : SimpleMapper<CourtValues, CourtValuesModel>() {

    override fun map(from: CourtValues): CourtValuesModel {
        return CourtValuesModel(
                value = from.score,
                minVotes = from.reward,
                maxVotes = from.penalty
        )
    }
}
