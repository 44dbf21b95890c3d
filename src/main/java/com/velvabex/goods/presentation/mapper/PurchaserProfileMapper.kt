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
     * Fields come from purchaserProfile except purchasedAt. A blank nickName, empty or whitespace
     * only, falls back to name.
     */
    override fun map(from: Purchaser): BuyerViewModel = with(from.purchaserProfile) {
        BuyerViewModel(
            id = userId,
            avatarUrl = avatarUrl,
            quantity = quantity,
            displayName = nickName.ifBlank { name },
            purchasedAt = from.purchasedAt
        )
    }
}
