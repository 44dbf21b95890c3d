/*
 * Converts an edited community account into the update request model by copying nickname, display
 * name, avatar URL and about text, in that positional order, with no defaults applied.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.data.model.UpdateCommunityAccountApiModel
import com.velvabex.profile.domain.model.CommunityAccountEditModel

class CommunityAccountApiMapper : SimpleMapper<CommunityAccountEditModel, UpdateCommunityAccountApiModel>() {

    override fun map(from: CommunityAccountEditModel): UpdateCommunityAccountApiModel =
            UpdateCommunityAccountApiModel(from.nickName, from.displayName, from.avatarUrl, from.about)
}
