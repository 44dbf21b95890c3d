/*
 * Builds the domain Authentication from a stored AuthenticationRelation: the relation's method
 * entities go through the injected AuthMethodEntityToDomainMapper as one list, and the current
 * method is copied from the authentication entity.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.AuthenticationRelation
import com.velvabex.profile.domain.model.Authentication

/**
 * @see AuthenticationRelation
 * @see Authentication
 *
 * @see AuthMethodEntityToDomainMapper
 */
class AuthenticationDomainMapper(private val authMethodMapper: AuthMethodEntityToDomainMapper) : SimpleMapper<AuthenticationRelation, Authentication>() {


    override fun map(from: AuthenticationRelation) =
            Authentication(
                    authMethodMapper.map(from.authMethodEntities),
                    from.authenticationEntity.currentMethod)

}
