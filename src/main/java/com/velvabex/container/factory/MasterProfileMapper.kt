package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerDetails as ContainerDetailsApiModel
import com.velvabex.container.model2.ContainerDetails

class MasterProfileMapper(private val majorProfileMapper: MajorProfileMapper,
                          private val detailsMapper: ContainerDetailsMapper,
                          private val masterToMasterProfileMapperApi:  MasterToMasterProfileMapper,
                          private val treasuryHistoryApiMapper: TreasuryHistoryMapper) : SimpleMapper<ContainerDetailsApiModel, ContainerDetails>() {
    /**
     * The major, details, master and treasuryHistory fields go through their own injected mappers,
     * and an exception in any of them aborts the whole mapping. All other fields are copied as
     * received. dailyIncome and postsCount are not passed, so they take ContainerDetails'
     * defaults.
     */
    override fun map(from: ContainerDetailsApiModel): ContainerDetails {
        return  ContainerDetails(
                id = from.id,
                name = from.name,
                tenantsCount = from.citizensCount,
                major = majorProfileMapper.map(from.major),
                details = detailsMapper.map(from.details),
                collectingDate = from.collectingDate,
                master = masterToMasterProfileMapperApi.map(from.master),
                mastershipCost = from.mastershipCost,
                mastershipCostInHold = from.mastershipCostInHold,
                treasuryHistory = treasuryHistoryApiMapper.map(from.treasuryHistory),
                treasuryBalance = from.treasuryBalance,
                isSubscribed = from.isSubscribed,
                visitors = from.visitors,
                position = from.position,
                positionDelta = from.positionDelta,
                harvestRate = from.harvestRate,
                treasuryPayoutAt = from.treasuryPayoutAt,
                canBeReliquishedAt = from.canBeReliquishedAt,
                isBankPaidOut = from.isBankPaidOut,
                annualIncomeRate = from.annualIncomeRate,
                topRelatedRating = from.topRelatedRating
        )
    }
}
