package com.velvabex.goods.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.domain.model.Purchaser
import com.velvabex.goods.presentation.model.BuyerViewModel

/**
 * Производит преобразование, между типом, определяющие пользователей
 * в пределах моделирования {@link Purchaser}
 * и типом, представдяющим параметры для отображения
 *
 */
class PurchaserProfileMapper : SimpleMapper<Purchaser, BuyerViewModel>() {

    /**
     * Fields come from purchaserProfile except purchasedAt. A blank username, empty or whitespace
     * only, falls back to displayName.
     */
    override fun map(from: Purchaser): BuyerViewModel = with(from.purchaserProfile) {
        BuyerViewModel(
            id = id,
            avatar = avatar,
            quantity = status,
            name = username.ifBlank { displayName },
            purchasedAt = from.purchasedAt
        )
    }
}
