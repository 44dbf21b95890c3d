/*
 * Maps a nullable ClaimType to ClaimStatusModel, keeping its type and weight; null stays null, so
 * a claim without a type has no status.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.ClaimType
import com.velvabex.court.presentation.model.ClaimStatusModel

class SentenceMapper : SimpleMapper<ClaimType?, ClaimStatusModel?>() {

    override fun map(from: ClaimType?): ClaimStatusModel? {
        return if (from != null) ClaimStatusModel(from.type, from.weight) else null
    }

}
