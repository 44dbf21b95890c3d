/*
 * Copies offer id, merchant id, display name and avatar URL between the stored SharedOfferEntity
 * and the model2 SharedOffer; MessageContentMapper uses map when reading and toEntity when
 * writing.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.SharedOfferEntity
import com.velvabex.chat.model2.SharedOffer

class SharedOfferMapper : SimpleMapper<SharedOfferEntity, SharedOffer>() {
    override fun map(from: SharedOfferEntity): SharedOffer {
        return SharedOffer(from.offerId, from.merchantId, from.displayName, from.avatarUrl)
    }

    fun toEntity(to: SharedOffer): SharedOfferEntity {
        return SharedOfferEntity(to.offerId, to.merchantId, to.displayName, to.avatarUrl)
    }
}
