/*
 * Maps the network merchant record to the domain Merchant field by field, using named arguments.
 * OfferMapper uses it for the merchant of each offer.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.data.response.model.MerchantResponse

class MerchantMapper : SimpleMapper<MerchantResponse, Merchant>() {

    /**
     * Missing texts become empty, the model's defaults. The model keeps no creation, update or
     * verification data.
     */
    override fun map(from: MerchantResponse): Merchant {
        return Merchant(
            merchantId = from.merchantId.orEmpty(),
            avatarUrl = from.avatarUrl.orEmpty(),
            displayName = from.displayName.orEmpty(),
            description = from.description.orEmpty(),
            phone = from.phone.orEmpty(),
            address = from.address.orEmpty(),
            contactInfo = from.contactInfo.orEmpty(),
            webSite = from.webSite.orEmpty(),
            longitude = from.longitude,
            latitude = from.latitude
        )
    }
}
