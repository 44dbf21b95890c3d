/*
 * Holds the merchant screen's offers, total count, has-more flag and layout choice; it defaults to
 * an empty grid.
 */
package com.velvabex.goods.presentation.state

import com.velvabex.goods.domain.model.Offer

data class MerchantViewState(val offers: MutableList<Offer> = mutableListOf(), val total: Int = 0,
    val hasMore: Boolean = false, val isGridView: Boolean = true)
