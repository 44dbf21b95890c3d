package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.entity.AuthenticationEntity
import com.velvabex.profile.data.model.AuthenticationApiModel

/**
 * maps {@link AuthenticationApiModel} to {@link AuthenticationEntity}
 * reverse mapping is not provided
 *
 * @see AuthenticationApiModel
 * @see AuthenticationEntity
 */
class AuthenticationEntityMapper : SimpleMapper<Pair<String, AuthenticationApiModel>, AuthenticationEntity>() {

    /**
     * The pair's first value is the owning profile id. Only the current method is kept here, and
     * available methods are mapped in SelfProfileEntityMapper.
     */
    override fun map(from: Pair<String, AuthenticationApiModel>): AuthenticationEntity =
            AuthenticationEntity(from.first, from.second.currentMethod)
}
