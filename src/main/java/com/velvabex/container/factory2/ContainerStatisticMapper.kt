package com.velvabex.container.factory2

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.presentation.model.ContainerStatisticViewModel

class ContainerStatisticMapper(private val majorProfileMapper: MajorProfileMapper,
                               private val detailsMapper: ContainerDetailsMapper,
                               private val masterMapper: MasterProfileMapper,
                               private val treasuryHistoryMapper: TreasuryHistoryMapper) : SimpleMapper<ContainerDetails, ContainerStatisticViewModel>() {

    /**
     * The major, details, master and treasury history objects go to their own mappers. The other
     * fields are copied exactly as paired below, and many target names differ from their source
     * names, so follow the pairs rather than the names.
     */
    override fun map(from: ContainerDetails): ContainerStatisticViewModel {
        return ContainerStatisticViewModel(
            containerId = from.id,
            number = from.name,
            tempNumber = from.number,
            majorProfile = majorProfileMapper.map(from.major),
            stats = detailsMapper.map(from.details),
            progress = from.collectingDate,
            masterProfile = masterMapper.map(from.master),
            minMembers = from.minCount,
            maxMembers = from.maxCount,
            treasuryHistory = treasuryHistoryMapper.map(from.treasuryHistory),
            createdAt = from.createdAt,
            isOccupied = from.isActive,
            treasuryBalance = from.progress,
            treasuryState = from.treasuryBalance,
            memberCount = from.pendingCount,
            treasuryIncome = from.pendingAmount,
            freeSlotCount = from.slots,
            treasuryPayoutAt = from.treasuryPayoutAt,
            canRelinquishAt = from.canBeRelinquishedAt,
            isSelected = from.isOpen,
            dominimLimit = from.capacity,
            stateValue = from.rate,
            totalCost = from.fee)
    }
}
