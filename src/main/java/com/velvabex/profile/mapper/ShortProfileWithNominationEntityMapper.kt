/*
 * Combines a profile and its nominations into a ShortProfileWithNominationEntity; the nomination
 * entity is always created, keyed by the profile id, and its counts pass through
 * NominationsApiEntityMapper unchanged.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.ShortProfileWithNominationEntity
import com.velvabex.profile.data.model.ProfileWithNominationApiModel

class ShortProfileWithNominationEntityMapper(private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
                                             private val profileNominationsEntityMapper: NominationsApiEntityMapper) :
        SimpleMapper<ProfileWithNominationApiModel, ShortProfileWithNominationEntity>() {


    /**
     * Same pairing as NominationProfileEntityMapper, but into a different entity type.
     */
    override fun map(from: ProfileWithNominationApiModel) =
            ShortProfileWithNominationEntity(
                    shortProfileEntityMapper.map(from.profile),
                    profileNominationsEntityMapper.map(from.profile.id to from.nominations))

}
