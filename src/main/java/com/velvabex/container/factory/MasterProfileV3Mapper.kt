package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerInfo
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.model2.LongTriple
import com.velvabex.container.model2.UserProfileDetail

class MasterProfileV3Mapper(private val profileApiModelV3ToMasterProfileMapper: ShortProfileBalanceMapper) : SimpleMapper<ContainerInfo, ContainerDetails>() {
    override fun map(from: ContainerInfo): ContainerDetails {
        // A null master becomes an empty UserProfileDetail, and a null mastershipCostInHold
        // becomes 0. treasuryHistory is built from dailyIncome alone. major, details,
        // collectingDate and isSubscribed are not passed, so they take ContainerDetails' defaults.
        return  ContainerDetails(
                id = from.id,
                name = from.name,
                tenantsCount = from.citizensCount,
                master = from.master?.let { profileApiModelV3ToMasterProfileMapper.map(it) } ?: UserProfileDetail(),
                mastershipCost = from.mastershipCost,
                mastershipCostInHold = from.mastershipCostInHold ?: 0,
                treasuryHistory = LongTriple(from.dailyIncome),
                treasuryBalance = from.treasuryBalance,
                visitors = from.visitors,
                position = from.position,
                positionDelta = from.positionDelta,
                harvestRate = from.harvestRate,
                treasuryPayoutAt = from.treasuryPayoutAt,
                canBeReliquishedAt = from.canBeReliquishedAt,
                isBankPaidOut = from.isBankPaidOut,
                annualIncomeRate = from.annualIncomeRate,
                topRelatedRating = from.topRelatedRating,
                dailyIncome = from.dailyIncome,
                postsCount = from.postsCount
        )
    }
}
