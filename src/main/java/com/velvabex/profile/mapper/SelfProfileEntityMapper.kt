/*
 * Builds the stored self profile from the current user's response, combining the profile entity
 * with an optional authentication relation of current method plus available methods, all keyed by
 * the profile id.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.aggregate.SelfProfileResponse
import com.velvabex.profile.data.entity.AuthMethodEntity
import com.velvabex.profile.data.entity.AuthenticationRelation
import com.velvabex.profile.data.entity.SelfProfileEntity

/**
 * maps profile of current user [SelfProfileResponse] to [SelfProfileEntity]
 * @see SelfProfileEntity
 * @see SelfProfileResponse
 */
open class SelfProfileEntityMapper(private val profileEntityFromSelfMapper: ProfileEntityMapper,
                                   private val authenticationEntityMapper: AuthenticationEntityMapper,
                                   private val authMethodEntityMapper: AuthMethodApiToEntityMapper)
    : SimpleMapper<SelfProfileResponse, SelfProfileEntity>() {

    override fun map(from: SelfProfileResponse): SelfProfileEntity {
        // !! throws NullPointerException if the response has no profile; extra is likewise
        // required below.
        val profileId = from.profile!!.id
        val profileEntity = profileEntityFromSelfMapper.map(from)
        val authentication: AuthenticationRelation?
        authentication = if (from.extra!!.authentication != null) {
            val authenticationEntity = authenticationEntityMapper.map(profileId to from.extra.authentication)
            val authMethodsEntities = mutableListOf<AuthMethodEntity>()
            // Methods keep their API order; an empty list yields a relation with no method
            // entities.
            from.extra.authentication.availableMethods.forEach {
                authMethodsEntities.add(authMethodEntityMapper.map(profileId to it))
            }
            AuthenticationRelation(authenticationEntity, authMethodsEntities)
        } else
            null
        return SelfProfileEntity(
                profileEntity,
                authentication
        )
    }

}
