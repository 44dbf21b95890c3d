/*
 * Assembles a ProfileEntity from a community profile response, using the profile id as the key for
 * the balance, nominations and extra-info entities so each stored part points back to the same
 * user.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.aggregate.CommunityProfileResponse
import com.velvabex.profile.data.entity.ProfileEntity

open class CommunityProfileEntityMapper(private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
                                        private val nominationEntityMapper: NominationsApiEntityMapper,
                                        private val profileExtraInfoEntityMapper: ProfileAdditionalInfoApiToEntityMapper,
                                        private val balanceEntityMapper: BalanceApiToEntityMapper)
    : SimpleMapper<CommunityProfileResponse, ProfileEntity>() {
    override fun map(from: CommunityProfileResponse): ProfileEntity {
        // The !! makes a response without a profile throw NullPointerException before any mapping
        // runs.
        val id = from.profile!!.id
        val shortProfile = shortProfileEntityMapper.map(from.profile)
        val balance = balanceEntityMapper.map(id to from.balance)
        // Nominations are optional: a null block yields a null nominations entity rather than one
        // of defaults, while extra is required via !!.
        val nominations = if (from.nominations != null) nominationEntityMapper.map(id to from.nominations) else null
        val extra = profileExtraInfoEntityMapper.map(id to from.extra!!)
        return ProfileEntity(shortProfile, nominations, balance, extra)
    }

}
