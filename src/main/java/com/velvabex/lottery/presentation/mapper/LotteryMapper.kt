/*
 * Converts an Offer and its optional lottery into a LotteryViewModel. Missing lottery data falls
 * back to the Unknown draw type, empty strings, zero times and the current time. Purchaser
 * profiles go through PurchaserProfileMapper, and the one matching the winner id is flagged as
 * selected.
 */
package com.velvabex.lottery.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.base.datetime.DateFormatter as DateFormatUtils
import com.velvabex.goods.domain.model.Lottery
import com.velvabex.goods.domain.model.Offer
import com.velvabex.lottery.presentation.model.LotteryViewModel

/**
 * Maps lower level models to a view ready LotteryViewModel.
 */
class LotteryMapper(
    private val purchaserProfileViewModelMapper: PurchaserProfileMapper
) : SimpleMapper<Offer, LotteryViewModel>() {

    override fun map(from: Offer): LotteryViewModel {
        val lottery = from.lottery
        val drawType = lottery?.drawType ?: Lottery.DrawType.Unknown
        val description = from.description ?: ""
        val finishTime = lottery?.startTime ?: 0L
        val startTime = lottery?.endTime ?: 0L
        val prizeValue = startTime.centsToUnits()
        // When startsAt is null, the current time is formatted instead.
        val finishValue = DateFormatUtils.formatIsoSeconds(from.startsAt?.time ?: System.currentTimeMillis())
        val gallery = from.tags ?: listOf()

        val merchant = from.merchant
        val winnerId = lottery?.winnerId ?: ""
        val purchasers = purchaserProfileViewModelMapper.map(from.purchasers) {
            // A blank winnerId is skipped, so a profile with an empty id is never marked as the
            // winner.
            if (winnerId.isNotBlank() && winnerId == it.id) {
                it.selected = true
            }
        }

        return LotteryViewModel(
            from.offerId,
            from.priority,
            drawType,
            finishValue,
            finishTime,
            prizeValue,
            from.maxPerPurchase,
            from.quantityLimit,
            from.remainingCount,
            merchant.merchantId,
            merchant.displayName,
            merchant.isOpen,
            description,
            purchasers,
            winnerId,
            gallery,
            false,
            from.enabled,
            from.remainingCount,
            from.displayName,
            from.avatarUrl
        )
    }


    /**
     * Integer division truncates toward zero, so 1999 becomes 19.
     */
    private fun Long.centsToUnits() = this / 100
}
