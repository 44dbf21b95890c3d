/*
 * Converts a domain CreateCommunityAccount request into its API model, passing displayName and
 * avatarUrl by position, so their order must match the API model's constructor.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.model.CreateCommunityAccountApiModel
import com.velvabex.profile.domain.model.CreateCommunityAccount

class CreateCommunityAccountMapper : SimpleMapper<CreateCommunityAccount, CreateCommunityAccountApiModel>() {

    override fun map(from: CreateCommunityAccount): CreateCommunityAccountApiModel = from.run {
        CreateCommunityAccountApiModel(displayName, avatarUrl)
    }

}
