/*
 * Splits a nominated-user API model into a NominationProfileEntity: the profile goes through the
 * short profile mapper and the nominations through NominationsApiEntityMapper keyed by the profile
 * id.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.NominationProfileEntity
import com.velvabex.profile.data.model.NominatedUsersApiModel

class NominationProfileEntityMapper(private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
                                    private val profileNominationsEntityMapper: NominationsApiEntityMapper) :
        SimpleMapper<NominatedUsersApiModel, NominationProfileEntity>() {


    /**
     * Both halves carry the same profile id.
     */
    override fun map(from: NominatedUsersApiModel) =
            NominationProfileEntity(
                    shortProfileEntityMapper.map(from.profile),
                    profileNominationsEntityMapper.map(from.profile.id to from.nominations))

}
