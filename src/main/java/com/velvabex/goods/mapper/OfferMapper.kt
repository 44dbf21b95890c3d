/*
 * Turns an OfferApiModel into the domain Offer. The server codes for offer, claim and discount
 * type and for status go through each enum's fromServerCode, and the merchant and lottery go
 * through their mappers.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.data.response.model.OfferApiModel

class OfferMapper constructor(private val merchantMapper: MerchantMapper, private val lotteryMapper: LotteryMapper) :
    SimpleMapper<OfferApiModel, Offer>() {

    override fun map(from: OfferApiModel): Offer {
        // Arguments are positional, so they must follow Offer's constructor order; only lottery is
        // named. offerId, merchant, displayName, avatarUrl, createdAt and updatedAt are forced
        // with !!, so a response missing any of them throws NullPointerException. A null lottery
        // stays null.
        return Offer(
            from.offerId!!,
            from.edition,
            Offer.OfferType.fromServerCode(from.offerType),
            Offer.ClaimType.fromServerCode(from.claimType),
            Offer.DiscountType.fromServerCode(from.discountType),
            merchantMapper.map(from.merchant!!),
            from.displayName!!,
            from.avatarUrl!!,
            from.photos,
            from.description,
            from.annotation,
            from.price,
            from.totalCount,
            from.availableCount,
            from.expireAt,
            from.startedAt,
            from.comments,
            from.purchaseExpirePeriod,
            from.views,
            from.lon,
            from.lat,
            Offer.OfferStatus.fromServerCode(from.status),
            from.supplyAmount,
            from.suppliedCount,
            from.supplyPeriod,
            from.nextSupplyAfter,
            from.createdAt!!,
            from.updatedAt!!,
            from.activeEdition,
            lottery = from.lottery?.let { lotteryMapper.map(it) }
        )
    }

}
