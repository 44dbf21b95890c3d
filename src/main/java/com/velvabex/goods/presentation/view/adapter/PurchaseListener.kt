/*
 * Callback for a click on a purchase item, receiving that Purchase.
 */
package com.velvabex.goods.presentation.view.adapter

import com.velvabex.goods.domain.model.Purchase

interface PurchaseListener {

    fun onPurchaseClick(purchase: Purchase)
}
