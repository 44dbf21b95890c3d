/*
 * View contract for a purchase list: it shows a batch, clears the list and stops the refresh
 * indicator.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.goods.domain.model.Purchase

interface PurchaseListBaseView : ViewContract {

    fun hideRefresh()
    fun showPurchases(purchases: List<Purchase>)
    fun clearPurchases()
}
