/*
 * Converts an auth method API model, paired with a user id string, into a storage entity.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.AuthMethodEntity
import com.velvabex.profile.data.model.AuthMethodApiModel

class AuthMethodApiToEntityMapper
    : SimpleMapper<Pair<String, AuthMethodApiModel>, AuthMethodEntity>() {

    override fun map(from: Pair<String, AuthMethodApiModel>): AuthMethodEntity {
        val model = from.second
        // The pair's first element goes in as the second constructor argument, between method and
        // isLinked.
        return AuthMethodEntity(model.method, from.first, model.isLinked)
    }

}
