/*
 * Wraps each NominatorProfile in a NominatorItemViewModel. The inner NominatorViewModel copies id,
 * name, avatar URL, user level, profile type, master flag, nominated-by-current flag and
 * nomination status, in that order.
 */
package com.velvabex.profile.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.domain.model.NominatorProfile
import com.velvabex.profile.presentation.model.NominatorItemViewModel
import com.velvabex.profile.presentation.model.NominatorViewModel

/**
 * [NominatorProfile] mapper to view model
 */
class ProfileMapper : SimpleMapper<NominatorProfile, NominatorItemViewModel>() {

    /**
     * The trailing false is the item's second argument on every mapping; no field of the profile
     * influences it.
     */
    override fun map(from: NominatorProfile): NominatorItemViewModel =
            NominatorItemViewModel(NominatorViewModel(from.id,
                    from.name,
                    from.avatarUrl,
                    from.userLevel,
                    from.profileType,
                    from.isMaster,
                    from.isNominatedByCurrent,
                    from.nominationStatus),
                    false)
}
