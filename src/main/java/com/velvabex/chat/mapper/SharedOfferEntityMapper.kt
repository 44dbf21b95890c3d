/*
 * Copies offer id, merchant id, display name and avatar URL between the model OfferInfo and the
 * stored SharedOfferEntity, for offers that MessageContentEntityMapper attaches to message
 * content.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.SharedOfferEntity
import com.velvabex.chat.model.OfferInfo

class SharedOfferEntityMapper : SimpleMapper<OfferInfo, SharedOfferEntity>() {
    override fun map(from: OfferInfo): SharedOfferEntity {
        return SharedOfferEntity(from.offerId, from.merchantId, from.displayName, from.avatarUrl)
    }

    fun toModel(to: SharedOfferEntity): OfferInfo {
        return OfferInfo(to.offerId, to.merchantId, to.displayName, to.avatarUrl)
    }
}
