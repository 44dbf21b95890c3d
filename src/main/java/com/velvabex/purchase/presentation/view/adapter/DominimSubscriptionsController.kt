/*
 * Builds one SubscriptionViewModel per SubscriptionModel, keyed by product id, and relays each
 * row's selection and option callbacks to the optional listener.
 */
package com.velvabex.purchase.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.purchase.model2.SubscriptionModel
import com.velvabex.purchase.presentation.view.adapter.item.SubscriptionViewModel

class DominimSubscriptionsController : TypedEpoxyController<List<SubscriptionModel>>() {

    var listener: DominimSubscriptionListener? = null

    override fun buildModels(viewModelDominims: List<SubscriptionModel>) {
        // The list index goes to bonusCount and the product count goes to setOrderPosition;
        // selection callbacks add the productId and count of the same entry, e.g. index 1 with
        // count 50 reports (id, 50, flag).
        viewModelDominims.forEachIndexed { pos, m ->
            SubscriptionViewModel()
                .id(m.productId)
                .priceAmount(m.cost)
                .setOrderPosition(m.count)
                .bonusCount(pos)
                .chosen(m.recommended)
                .setActive(m.selected)
                .currency(m.currencySymbol)
                .onChosen { selectionChanged ->
                    listener?.onSelectionChanged(m.productId, m.count, selectionChanged)
                }
                .onToggle { title, description ->
                    listener?.onOptionClicked(title, description)
                }
                .addTo(this)
        }
    }
}
