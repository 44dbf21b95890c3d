/*
 * Builds a nomination entity from a relationship block, setting only the user id and whether the
 * current user nominated them; other entity fields take their constructor defaults.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.NominationEntity
import com.velvabex.profile.data.model.RelationshipApiModel

class RelationshipNominationMapper : SimpleMapper<Pair<String, RelationshipApiModel>, NominationEntity>() {
    override fun map(from: Pair<String, RelationshipApiModel>): NominationEntity =
            NominationEntity(from.first, isNominatedByCurrent = from.second.isNominated)
}
