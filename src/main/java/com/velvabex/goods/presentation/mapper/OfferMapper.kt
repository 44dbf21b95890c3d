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
     * isActive is fixed from the clock at mapping time: an offer whose expiresAtMillis is at or
     * before now maps as inactive. A null description becomes an empty string, and a missing
     * lottery gives 0 for both lottery times.
     */
    override fun map(from: Offer): OfferViewModel {
        return OfferViewModel(
            offerId = from.offerId,
            offerType = from.offerType,
            claimType = from.claimType,
            discountType = from.discountType,
            merchant = merchantMapper.map(from.merchant),
            displayName = from.displayName,
            avatarUrl = from.avatarUrl,
            tags = from.tags,
            description = from.description ?: "",
            terms = from.terms,
            quantityLimit = from.quantityLimit,
            maxPerPurchase = from.maxPerPurchase,
            remainingCount = from.remainingCount,
            startsAt = from.startsAt,
            endsAt = from.endsAt,
            quantity = from.quantity,
            stockCount = from.stockCount,
            reservedCount = from.reservedCount,
            longitude = from.longitude,
            latitude = from.latitude,
            status = from.status,
            isActive = ((from.expiresAtMillis - System.currentTimeMillis()) > 0),
            soldCount = from.soldCount,
            maxCount = from.maxCount,
            createdAtMillis = from.createdAtMillis,
            durationSeconds = from.durationSeconds,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            ticketCount = from.ticketCount,
            distanceKm = from.distanceKm,
            expiresAtMillis = from.expiresAtMillis,
            startAtMillis = from.lottery?.startTime ?: 0,
            endAtMillis = from.lottery?.endTime?.centsToUnits() ?: 0L
        )
    }

    /**
     * Integer division truncates toward zero, so 12345 becomes 123 and 99 becomes 0.
     */
    private fun Long.centsToUnits(): Long {
        return this.div(100)
    }
}
