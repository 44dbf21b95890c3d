/*
 * Converts a verification request from the API into the domain VerifyRequest, keeping its id and
 * both timestamps as they are.
 */
package com.velvabex.timeline.feed.provider

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.mapper.ProfileApiToEntityMapper
import com.velvabex.profile.mapper.ProfileMapper
import com.velvabex.timeline.data.model.VerifyRequestApiModel
import com.velvabex.timeline.domain.model.VerifyRequest

class VerifyRequestMapper(private val profileApiMapper: ProfileApiToEntityMapper,
                          private val profileMapper: ProfileMapper) :
        SimpleMapper<VerifyRequestApiModel, VerifyRequest>() {

    /**
     * The profile goes through two steps, API to entity and then entity to domain, reusing the
     * profile module's mappers.
     */
    override fun map(from: VerifyRequestApiModel) =
            VerifyRequest(from.requestId, profileMapper.map(profileApiMapper.map(from.profile)),
                    from.createdAt, from.updatedAt)
}
