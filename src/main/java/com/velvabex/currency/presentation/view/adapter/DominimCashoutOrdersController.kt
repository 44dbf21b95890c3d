/*
 * Renders one DominimCashoutOrderViewModel row per order in list order, keyed by orderId, and
 * hands the whole tapped order to onButtonClicked.
 */
package com.velvabex.currency.presentation.view.adapter

import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.currency.presentation.view.adapter.models.DominimCashoutOrderViewModel
import com.velvabex.currency.presentation.view.model.CashoutOrderItemViewModel

/**
 * {@link EpoxyController} for {@link RecyclerView} which contains dominim cashout orders.
 *
 * @see TypedEpoxyController
 */
class DominimCashoutOrdersController : TypedEpoxyController<List<CashoutOrderItemViewModel>>() {

    var onButtonClicked: ((CashoutOrderItemViewModel) -> Unit)? = null

    override fun buildModels(orders: List<CashoutOrderItemViewModel>) {
        orders.forEach { order ->
            buildSellerModel(order)
        }
    }

    private fun buildSellerModel(order: CashoutOrderItemViewModel) {

        DominimCashoutOrderViewModel().apply {
            // Rows are diffed by orderId, so a change to isLoading or status for the same order
            // updates that row in place instead of replacing it.
            id(order.orderId)
            dominimAmount(order.dominimAmount)
            status(order.status)
            receiptId(order.receiptId)
            updatedAt(order.updatedAt)
            isLoading(order.isLoading)
            // The lambda captures the order from this build, so a tap reports the order as it was
            // when the row was last built.
            onActionClick { onButtonClicked?.invoke(order) }
        }.addTo(this@DominimCashoutOrdersController)
    }
}
