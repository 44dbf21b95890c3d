/*
 * Converts a domain Profile into a CommunityProfileModel by copying its avatar URL, nickname,
 * display name and about text.
 */
package com.velvabex.community.presentation.presenters

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.community.presentation.ui.model.CommunityProfileModel
import com.velvabex.profile.domain.model.Profile

class ProfileToCommunityMapper : SimpleMapper<Profile, CommunityProfileModel>() {

    override fun map(from: Profile): CommunityProfileModel {
        // All four arguments are Strings matched by position, so a change to the order compiles
        // but swaps the values.
        return CommunityProfileModel(
            from.avatarUrl,
            from.nickName,
            from.displayName,
            from.about
        )
    }
}
