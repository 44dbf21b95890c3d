/*
 * Copies merchant id, display name and avatar URL between the stored SharedMerchantEntity and the
 * model2 SharedMerchant; MessageContentMapper calls map when reading content and toEntity when
 * writing it.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.SharedMerchantEntity
import com.velvabex.chat.model2.SharedMerchant

class SharedMerchantMapper : SimpleMapper<SharedMerchantEntity, SharedMerchant>() {
    override fun map(from: SharedMerchantEntity): SharedMerchant {
        return SharedMerchant(from.merchantId, from.displayName, from.avatarUrl)
    }

    fun toEntity(to: SharedMerchant): SharedMerchantEntity {
        return SharedMerchantEntity(to.merchantId, to.displayName, to.avatarUrl)
    }
}
