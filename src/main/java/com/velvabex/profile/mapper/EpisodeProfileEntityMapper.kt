/*
 * Builds a short profile entity for an episode profile, pairing it with a nomination entity
 * derived from the optional relationship block.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity
import com.velvabex.profile.data.model.EpisodeProfileApiModel

class EpisodeProfileEntityMapper(private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
                                 private val relationshipEntityMapper: RelationshipNominationMapper)
    : SimpleMapper<EpisodeProfileApiModel, ShortProfileWithNominationEntity>() {
    override fun map(from: EpisodeProfileApiModel): ShortProfileWithNominationEntity {
        val shortProfileEntity = shortProfileEntityMapper.map(from.shortProfile)
        // Without a relationship the nomination stays null; otherwise it is keyed by the short
        // profile's id.
        val nomination = from.relationship?.let { relationshipEntityMapper.map(from.shortProfile.id to it) }
        return ShortProfileWithNominationEntity(shortProfileEntity, nomination)
    }
}
