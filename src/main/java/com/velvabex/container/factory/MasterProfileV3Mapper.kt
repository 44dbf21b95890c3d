/*
 * Builds the same ContainerDetails model from the flatter cached ContainerInfo, filling gaps with
 * defaults instead of calling nested mappers. A null id, name, treasuryPayoutAt or
 * canBeRelinquishedAt becomes an empty string, and a null mastershipCostInHold becomes 0. A null
 * master becomes a UserProfileDetail built with no arguments. Only the master goes through the
 * injected ShortProfileBalanceMapper.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerInfo
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.LongTriple
import com.velvabex.container.model2.UserProfileDetail

class MasterProfileV3Mapper(private val profileApiModelV3ToMasterProfileMapper: ShortProfileBalanceMapper) : SimpleMapper<ContainerInfo, ContainerDetails>() {
    override fun map(from: ContainerInfo): ContainerDetails {
        return  ContainerDetails(
                id = from.id.orEmpty(),
                name = from.name.orEmpty(),
                number = from.citizensCount,
                master = from.master?.let { profileApiModelV3ToMasterProfileMapper.map(it) } ?: UserProfileDetail(),
                minCount = from.mastershipCost,
                maxCount = from.mastershipCostInHold ?: 0,
                treasuryHistory = LongTriple(from.dailyIncome.toLong()),
                createdAt = from.treasuryBalance,
                progress = from.visitors,
                treasuryBalance = from.position,
                pendingCount = from.positionDelta,
                pendingAmount = from.harvestRate,
                treasuryPayoutAt = from.treasuryPayoutAt.orEmpty(),
                canBeRelinquishedAt = from.canBeReliquishedAt.orEmpty(),
                open = from.isBankPaidOut,
                rate = from.annualIncomeRate,
                fee = from.topRelatedRating,
                slots = from.dailyIncome,
                capacity = from.postsCount
        )
    }
}
