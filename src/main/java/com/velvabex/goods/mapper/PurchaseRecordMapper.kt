/*
 * Maps a purchaser record to Purchaser and hands the profile to PurchaserProfileMapper. profile
 * and purchasedAt must be present, or the !! throws.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.data.response.model.PurchaserApiModel

class PurchaseRecordMapper(private val purchaserProfileMapper: PurchaserProfileMapper) :
    SimpleMapper<PurchaserApiModel, Purchaser>() {

    override fun map(from: PurchaserApiModel): Purchaser {
        return Purchaser(
            purchaserProfileMapper.map(from.profile!!),
            from.purchasedAt!!
        )
    }

}
