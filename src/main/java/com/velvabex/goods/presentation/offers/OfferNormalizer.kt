package com.velvabex.goods.presentation.offers

import com.velvabex.goods.data.request.NearbyRequest
import com.velvabex.goods.domain.model.Offer

/**
 * Обновляет данные объекта с учетом актуального запроса.
 *
 */
fun Offer.normalizeOffer(request: NearbyRequest?) {
    // A null request keeps the stored distance, and expiry is refreshed either way.
    request?.let {
        updateDistance(it.latitude, it.longitude)
    }
    refreshExpiry()
}
