/*
 * Shows a screen listing Dominim products for purchase, built on BaseWindowInsetsController, with
 * DominimProductComponent supplying its dependencies. The overridden view methods set what is
 * shown: showLoading reveals the progress bar, showProducts hides it and switches between the list
 * and the empty view, and launchBillingFlow passes billing parameters to the launcher. Row clicks
 * come back through the listener set in setupRecyclerView, which logs analytics and passes the
 * product id to the presenter. The lateinit fields must be filled by onComponentSet before
 * onViewAttached runs, because setup reads controller and navigator.
 */
package com.velvabex.purchase.view2

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingFlowParams
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.toast
import com.velvabex.navigator.ScreenRouter
import com.velvabex.purchase.R
import com.velvabex.purchase.component.DominimProductComponent
import com.velvabex.purchase.billing3.BillingFlowLauncher
import com.velvabex.purchase.model2.DominimPurchaseModel
import com.velvabex.purchase.view.DominimProductView
import com.velvabex.purchase.view.DominimProductsView
import com.velvabex.purchase.presentation.view.adapter.DominimPurchaseController
import com.velvabex.purchase.presentation.view.adapter.DominimPurchaseListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_purchase.*

class DominimPurchaseFragment(bundle: Bundle? = null) :
    BaseWindowInsetsController<DominimProductsView, DominimProductView, DominimProductComponent>(
        bundle
    ), DominimProductsView {


    companion object {
        fun newInstance() = DominimPurchaseFragment(null)
    }

    @Inject
    lateinit var purchaseViewFacade: BillingFlowLauncher

    @Inject
    lateinit var analyticsKit: AnalyticsKit


    @Inject
    lateinit var controller: DominimPurchaseController

    @Inject
    lateinit var navigator: ScreenRouter

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
        setupRecyclerView()
    }

    override fun onComponentSet(component: DominimProductComponent) {
        component.inject(this)
    }

    // Nothing happens while activity is null, so no billing flow is started then.
    override fun launchBillingFlow(params: BillingFlowParams) {
        activity?.let { purchaseViewFacade.launchFlow(it, params) }
    }

    // Reports a successful purchase: it logs the success event and shows the success toast, and it
    // changes no views.
    override fun hideLoading() {
        analyticsKit.logFirebaseEvent("inapp_purchase_success")
        toast(R.string.dominim_purchase_success)
    }

    override fun showLoading() {
        vDominimPurchaseProgress.visibility = View.VISIBLE
    }

    // An empty list shows only the empty view, and a non-empty one shows only the list. The
    // controller gets the list either way, so its rows always match the latest call.
    override fun showProducts(models: List<DominimPurchaseModel>) {
        vDominimPurchaseProgress.visibility = View.GONE
        vDominimPurchaseContent.isVisible = models.isNotEmpty()
        vDominimPurchaseEmpty.isVisible = models.isEmpty()
        controller.setData(models)
    }

    override fun getLayoutId() =
        R.layout.view_dominim_purchase

    // Builds the component from appContext. The @Inject fields are filled only when onComponentSet
    // calls inject.
    override fun inject() {
        setComponent(DominimProductComponent.create((appContext)))
    }

    // Only shows the no-connection toast; no dialog or view state is touched.
    override fun dismissDialog() {
        toast(R.string.no_connect)
    }

    private fun setupRecyclerView() {
        vDominimPurchaseContent.layoutManager = LinearLayoutManager(vDominimPurchaseContent.context)
        vDominimPurchaseContent.setController(this.controller)
        // Assigning a new listener replaces any earlier one. It is set here so it is in place
        // before the first row can be clicked.
        this.controller.listener = object : DominimPurchaseListener {
            // Logs the chosen count as analytics, then hands the product id to
            // presenter.showMessage.
            override fun onBuyClick(count: Int, id: String) {
                analyticsKit.logFirebaseEvent(
                    "inapp_purchase_choose_amount",
                    bundleOf("count" to count)
                )
                presenter.showMessage(id)
            }

            // A plain row tap forwards the id to presenter.showError, with no analytics.
            override fun onItemClick(id: String) {
                presenter.showError(id)
            }
        }
    }

    private fun setupToolbar() {
        vDominimPurchaseToolbar.apply {
            // The toolbar arrow goes straight to the router and does not go through the presenter.
            findViewById<View>(R.id.ivToolbarBack).onClick { navigator.handleBack() }
            findViewById<TextView>(R.id.tvToolbarTitle).text = context.getString(R.string.dominim_purchase_title)
        }
    }
}
