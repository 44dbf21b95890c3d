/*
 * View contract that the presenter drives. It renders DominimPurchaseModel lists, shows and hides
 * loading, closes the dialog and receives prepared BillingFlowParams to start the billing flow.
 */
package com.velvabex.purchase.view

import com.android.billingclient.api.BillingFlowParams
import com.velvabex.base.presentation.view.ViewContract
import com.velvabex.purchase.model2.DominimPurchaseModel

interface DominimProductsView : ViewContract {

    fun showProducts(products: List<DominimPurchaseModel>)

    fun launchBillingFlow(params: BillingFlowParams)

    fun showLoading()

    fun hideLoading()

    fun dismissDialog()
}
