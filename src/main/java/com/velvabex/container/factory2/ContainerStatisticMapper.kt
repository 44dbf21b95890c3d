/*
 * Builds a ContainerStatisticViewModel from ContainerDetails. Plain fields are copied across,
 * while the nested major profile, details, master profile and treasury history go to the four
 * injected mappers. Nothing is computed, so the view model reflects the source exactly under the
 * pairings below.
 */
package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.presentation.model.ContainerStatisticViewModel

class ContainerStatisticMapper(private val majorProfileMapper: MajorProfileMapper,
                               private val detailsMapper: ContainerDetailsMapper,
                               private val masterMapper: MasterProfileMapper,
                               private val treasuryHistoryMapper: TreasuryHistoryMapper) : SimpleMapper<ContainerDetails, ContainerStatisticViewModel>() {

    override fun map(from: ContainerDetails): ContainerStatisticViewModel {
        // Pairings follow the code, not the names: number becomes rank, minCount becomes
        // memberCount, treasuryBalance becomes slots, open becomes active and active becomes
        // locked. ContainerPresenter uses memberCount as the slot count and cost multiplier, so
        // changing that pairing changes acquiring.
        return ContainerStatisticViewModel(
            id = from.id,
            name = from.name,
            rank = from.number,
            major = majorProfileMapper.map(from.major),
            details = detailsMapper.map(from.details),
            collectingDate = from.collectingDate,
            master = masterMapper.map(from.master),
            memberCount = from.minCount,
            maxMembers = from.maxCount,
            treasuryHistory = treasuryHistoryMapper.map(from.treasuryHistory),
            createdAt = from.createdAt,
            locked = from.active,
            stage = from.progress,
            slots = from.treasuryBalance,
            tier = from.pendingCount,
            bonus = from.pendingAmount,
            rating = from.slots,
            treasuryPayoutAt = from.treasuryPayoutAt,
            canBeRelinquishedAt = from.canBeRelinquishedAt,
            active = from.open,
            size = from.capacity,
            fillRatio = from.rate,
            shareRatio = from.fee)
    }
}
