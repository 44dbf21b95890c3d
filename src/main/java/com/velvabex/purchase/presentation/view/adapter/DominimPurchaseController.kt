/*
 * Builds one PurchaseViewModel per DominimPurchaseModel, keyed by product id, and relays each
 * row's info and buy taps to the optional listener along with that entry's data.
 */
package com.velvabex.purchase.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.purchase.model2.DominimPurchaseModel
import com.velvabex.purchase.presentation.view.adapter.item.PurchaseViewModel

class DominimPurchaseController : TypedEpoxyController<List<DominimPurchaseModel>>() {

    var listener: DominimPurchaseListener? = null

    override fun buildModels(models: List<DominimPurchaseModel>) {
        models.forEach {
            val c = it
            PurchaseViewModel()
                .id(it.productId)
                .countDominim(it.cost)
                .title(c.count.toString())
                .currencySymbol(c.currencySymbol)
                .open(c.selected)
                .onClickInfo {
                    // The listener is read when the tap happens, so a listener set after the build
                    // still gets calls, and a null listener drops them.
                    listener?.onItemClick(c.productId)
                }
                .onClickDominim {
                    listener?.onBuyClick(c.count, c.productId)
                }
                .addTo(this)
        }
    }
}
