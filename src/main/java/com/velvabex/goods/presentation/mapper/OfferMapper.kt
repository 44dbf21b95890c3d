package com.velvabex.goods.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.presentation.model.OfferViewModel

/**
 * Производит преобразование между {@link  Offer}
 * и {@link OfferViewModel}
 *
 */
class OfferMapper(private val merchantMapper: MerchantMapper) :
    SimpleMapper<Offer, OfferViewModel>() {
    /**
     * available is fixed from the clock at mapping time: an offer whose expiresAtMillis is at or
     * before now maps as inactive. A null description becomes an empty string, and a missing
     * lottery gives 0 for both lottery times.
     */
    override fun map(from: Offer): OfferViewModel {
        return OfferViewModel(
            id = from.offerId,
            offerType = from.offerType,
            claimType = from.claimType,
            discountType = from.discountType,
            merchant = merchantMapper.map(from.merchant),
            displayName = from.displayName,
            avatarUrl = from.avatarUrl,
            tags = from.tags?.toMutableList(),
            description = from.description ?: "",
            extraText = from.terms,
            sortOrder = from.quantityLimit,
            totalCount = from.maxPerPurchase,
            position = from.remainingCount,
            startsAt = from.startsAt,
            endsAt = from.endsAt,
            remaining = from.quantity,
            limit = from.stockCount,
            claimedCount = from.reservedCount,
            longitude = from.longitude,
            latitude = from.latitude,
            status = from.status,
            available = ((from.expiresAtMillis - System.currentTimeMillis()) > 0),
            extraOne = from.soldCount,
            extraTwo = from.maxCount,
            delayMillis = from.createdAtMillis,
            durationSeconds = from.durationSeconds,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            extraThree = from.ticketCount,
            distance = from.distanceKm,
            deadlineMillis = from.expiresAtMillis,
            updateTime = from.lottery?.startTime ?: 0,
            createTime = from.lottery?.endTime?.centsToUnits() ?: 0L
        )
    }

    /**
     * Integer division truncates toward zero, so 12345 becomes 123 and 99 becomes 0.
     */
    private fun Long.centsToUnits(): Long {
        return this.div(100)
    }
}
