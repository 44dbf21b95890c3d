/*
 * Copies a domain Merchant into a MerchantViewModel for offer views, field by field with no
 * conversion, so coordinates and times pass through unchanged.
 */
package com.velvabex.goods.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Merchant
import com.velvabex.goods.presentation.model.MerchantViewModel

/**
 * Производит преобразование между сущностью определения метчана
 * и его представлением для использования в пределах представлений предложений
 *
 */
class MerchantMapper : SimpleMapper<Merchant, MerchantViewModel>() {

    override fun map(from: Merchant): MerchantViewModel = with(from) {
        // openTime and closeTime are the only renamed fields, becoming startDate and endDate;
        // every other field keeps its name.
        MerchantViewModel(
            merchantId = merchantId,
            avatarUrl = avatarUrl,
            displayName = displayName,
            description = description,
            phone = phone,
            address = address,
            contactInfo = contactInfo,
            webSite = webSite,
            longitude = longitude,
            latitude = latitude,
            startDate = openTime,
            endDate = closeTime
        )
    }
}
