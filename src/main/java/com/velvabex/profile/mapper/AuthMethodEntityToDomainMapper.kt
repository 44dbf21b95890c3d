/*
 * Turns a stored auth method entity into its domain form, keeping only the linked flag and the
 * method.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.AuthMethodEntity
import com.velvabex.profile.domain.model.AuthMethod

class AuthMethodEntityToDomainMapper : SimpleMapper<AuthMethodEntity, AuthMethod>() {

    override fun map(from: AuthMethodEntity): AuthMethod {
        // The argument order here differs from the entity: isLinked comes first, then method.
        return AuthMethod(from.isLinked, from.method)
    }

}
