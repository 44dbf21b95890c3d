/*
 * Assembles a profile entity from a combined self-profile response by running four sub-mappers on
 * its parts. The profile's id is read first and paired with the nominations, balance and extra
 * parts, so every sub-entity carries it.
 */
package com.velvabex.profile.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.profile.aggregate.SelfProfileResponse
import com.velvabex.profile.data.entity.ProfileEntity

open class ProfileEntityMapper(
        private val shortProfileEntityMapper: ShortProfileApiToEntityMapper,
        private val nominationEntityMapper: NominationsApiEntityMapper,
        private val selfProfileExtraInfoEntityMapper: ProfileAdditionalInfoMapper,
        private val balanceEntityMapper: BalanceApiToEntityMapper
) : SimpleMapper<SelfProfileResponse, ProfileEntity>() {

    override fun map(from: SelfProfileResponse): ProfileEntity {
        // If profile, nominations or extra is null, the !! assertions throw a
        // NullPointerException. Balance is not asserted, because BalanceApiToEntityMapper accepts
        // a null model and turns it into -1 counts.
        val userId = from.profile!!.id
        return ProfileEntity(
                shortProfileEntityMapper.map(from.profile),
                nominationEntityMapper.map(Pair(userId, from.nominations!!)),
                balanceEntityMapper.map(Pair(userId, from.balance)),
                selfProfileExtraInfoEntityMapper.map(Pair(userId, from.extra!!))
        )
    }
}
