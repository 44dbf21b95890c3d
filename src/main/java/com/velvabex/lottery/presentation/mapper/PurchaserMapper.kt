/*
 * Wraps each domain purchaser's profile, converted by PurchaserProfileMapper, in a
 * PurchaserViewModel. The profile is the only field carried over.
 */
package com.velvabex.lottery.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.lottery.presentation.model.PurchaserViewModel

/**
 * Maps domain purchaser model to view ready purchaser model.
 */
class PurchaserMapper(private val purchaserProfileViewModelMapper: PurchaserProfileMapper) : SimpleMapper<Purchaser, PurchaserViewModel>() {

    override fun map(from: Purchaser): PurchaserViewModel {
        val purchaser = purchaserProfileViewModelMapper.map(from.purchaserProfile)
        return PurchaserViewModel(purchaser)
    }
}
