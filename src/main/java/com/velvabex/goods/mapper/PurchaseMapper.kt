/*
 * Maps a purchase API record to the domain Purchase, with its offer mapped through OfferMapper.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.data.response.model.PurchaseApiModel

class PurchaseMapper constructor(private val offerMapper: OfferMapper) :
    SimpleMapper<PurchaseApiModel, Purchase>() {

    override fun map(from: PurchaseApiModel): Purchase {
        // Every field except cost and edition is forced with !!. The nested offer must also meet
        // OfferMapper's non-null fields, or mapping throws.
        return Purchase(
            from.purchaseId!!,
            offerMapper.map(from.offer!!),
            from.cost,
            from.verificationCode!!,
            from.purchaseInfo!!,
            from.status!!,
            from.expireAt!!,
            from.createdAt!!,
            from.updatedAt!!,
            from.edition
        )
    }

}
