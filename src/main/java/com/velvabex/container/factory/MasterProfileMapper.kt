/*
 * Assembles the model ContainerDetails from the cache ContainerDetails. It copies the plain values
 * and hands each nested part to an injected mapper: the major profile, the statistics details, the
 * master profile and the treasury history. ContainerStatisticMapper and
 * ContainerStatisticsResponseMapper both use this mapper for their nested containers, so a change
 * here reaches both.
 */
package com.velvabex.container.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.cache.ContainerDetails as ContainerDetailsApiModel
import com.velvabex.container.model2.ContainerDetails

class MasterProfileMapper(private val majorProfileMapper: MajorProfileMapper,
                          private val detailsMapper: ContainerDetailsMapper,
                          private val masterToMasterProfileMapperApi:  MasterToMasterProfileMapper,
                          private val treasuryHistoryApiMapper: TreasuryHistoryMapper) : SimpleMapper<ContainerDetailsApiModel, ContainerDetails>() {
    override fun map(from: ContainerDetailsApiModel): ContainerDetails {
        // Several targets take sources with other names: createdAt comes from treasuryBalance,
        // treasuryBalance from position, pendingCount from positionDelta, open from isBankPaidOut
        // and fee from topRelatedRating. Keep this pairing when adding or moving fields.
        return  ContainerDetails(
                id = from.id,
                name = from.name,
                number = from.citizensCount,
                major = majorProfileMapper.map(from.major),
                details = detailsMapper.map(from.details),
                collectingDate = from.collectingDate,
                master = masterToMasterProfileMapperApi.map(from.master),
                minCount = from.mastershipCost,
                maxCount = from.mastershipCostInHold,
                treasuryHistory = treasuryHistoryApiMapper.map(from.treasuryHistory),
                createdAt = from.treasuryBalance,
                active = from.isSubscribed,
                progress = from.visitors,
                treasuryBalance = from.position,
                pendingCount = from.positionDelta,
                pendingAmount = from.harvestRate,
                treasuryPayoutAt = from.treasuryPayoutAt,
                canBeRelinquishedAt = from.canBeReliquishedAt,
                open = from.isBankPaidOut,
                rate = from.annualIncomeRate,
                fee = from.topRelatedRating
        )
    }
}
