package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.data.response.model.MerchantResponse

class MerchantMapper : SimpleMapper<MerchantResponse, Merchant>() {

    /**
     * The entity's address and contactInfo fill address and city. avatarUrl becomes logoUrl.
     */
    override fun map(from: MerchantResponse): Merchant {
        return Merchant(
            merchantId = from.merchantId,
            logoUrl = from.avatarUrl,
            displayName = from.displayName,
            description = from.description,
            phone = from.phone,
            address = from.address,
            city = from.contactInfo,
            webSite = from.webSite,
            longitude = from.longitude,
            latitude = from.latitude,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            verified = from.verified
        )
    }
}
