/*
 * Maps a NominatorProfile to a ShareProfileViewModel by copying id, name and avatarUrl.
 */
package com.velvabex.goods.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.presentation.model.ShareProfileViewModel
import com.velvabex.profile.domain.model.NominatorProfile

class ProfileSearchMapper : SimpleMapper<NominatorProfile, ShareProfileViewModel>() {

    override fun map(from: NominatorProfile): ShareProfileViewModel {
        // The arguments are positional, so their order must match the ShareProfileViewModel
        // constructor.
        return ShareProfileViewModel(from.id, from.name, from.avatarUrl)
    }

}
