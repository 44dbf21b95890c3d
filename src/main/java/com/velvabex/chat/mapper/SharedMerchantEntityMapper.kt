/*
 * Copies merchant id, display name and avatar URL between the model MerchantInfo and the stored
 * SharedMerchantEntity; MessageContentEntityMapper uses map and toModel for attached merchants.
 */
package com.velvabex.chat.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.chat.data.entity.SharedMerchantEntity
import com.velvabex.chat.model.MerchantInfo

class SharedMerchantEntityMapper : SimpleMapper<MerchantInfo, SharedMerchantEntity>() {
    override fun map(from: MerchantInfo): SharedMerchantEntity {
        return SharedMerchantEntity(from.merchantId, from.displayName, from.avatarUrl)
    }

    fun toModel(to: SharedMerchantEntity): MerchantInfo {
        return MerchantInfo(to.merchantId, to.displayName, to.avatarUrl)
    }
}
