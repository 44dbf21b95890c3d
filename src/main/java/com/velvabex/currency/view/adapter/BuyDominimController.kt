/*
 * Builds a fixed four-row buy screen from one BuyDominimData snapshot: a counter with count,
 * price, balance and buy state, then a separator, an info block and a bottom spacer. Every row has
 * a constant string id. Because of this, each setData lets Epoxy update the same four rows in
 * place rather than replacing them.
 */
package com.velvabex.currency.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.view.adapter.model.DominimCounterModel
import com.velvabex.currency.view.adapter.model.DominimInfoModel
import com.velvabex.currency.view.adapter.model.DominimSeparatorModel
import com.velvabex.currency.view.adapter.model.DominimSpaceModel
import com.velvabex.currency.view.model.BuyDominimData

class BuyDominimController : TypedEpoxyController<BuyDominimData>() {

    /**
     * Height passed to the spacer row that ends the list.
     */
    private val MARGIN_BOTTOM = 100

    var clickListener: BuyDominimClickListener? = null

    override fun buildModels(data: BuyDominimData) {
        DominimCounterModel()
                .id("BuyDominimController.COUNTER_ID")
                .count(data.count)
                .maxCount(data.maxCount)
                .totalPrice(data.totalPrice)
                .balance(data.balance)
                .buyEnabled(data.isBuyEnabled)
                .onIncrementClick(CounterIncrementListener(this, data))
                .onDecrementClick(CounterDecrementListener(this, data))
                .addTo(this)
        DominimSeparatorModel()
                .id("BuyDominimController.BUY_DOMINIM_SEPARATOR_ID")
                .addTo(this)
        DominimInfoModel()
                .id("BuyDominimController.BUY_DOMINIM_INFO_ID")
                .title(data.infoTitle)
                .text(data.infoText)
                .onInfoClick(DominimInfoClickListener(this, data))
                .addTo(this)
        DominimSpaceModel()
                .id("BuyDominimController.BUY_DOMINIM_SPACE_ID")
                .height(MARGIN_BOTTOM)
                .addTo(this)
    }
}
