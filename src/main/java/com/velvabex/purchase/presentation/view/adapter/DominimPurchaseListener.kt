/*
 * Receives purchase-row taps: a buy with count and product id, or a plain item tap.
 */
package com.velvabex.purchase.presentation.view.adapter

interface DominimPurchaseListener {

    fun onBuyClick(count: Int, productId: String)

    fun onItemClick(productId: String)
}
