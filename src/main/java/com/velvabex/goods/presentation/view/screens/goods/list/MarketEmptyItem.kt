/*
 * Epoxy model for the market's empty-state row; it supplies only its layout and takes two grid
 * spans where offer cells take one.
 */
package com.velvabex.goods.presentation.view.screens.goods.list

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.goods.presentation.R

abstract class MarketEmptyItem : EpoxyModelWithHolder<MarketEmptyItem.MarketEmptyHolder>() {

    override fun getDefaultLayout(): Int = R.layout.adapter_market_empty_item

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class MarketEmptyHolder : BaseEpoxyHolder()
}
