/*
 * Shows a cashout order list that can be pulled to refresh and scrolled for more, and passes user
 * actions to the presenter, which answers through the view methods here. Reaching the load-more
 * point, pulling to refresh, tapping an order's button and confirming the cancel dialog each call
 * a different presenter method. The presenter's replies open an order screen, replace the list,
 * ask the user to confirm a cancel, or log an analytics event.
 */
package com.velvabex.currency.presentation.dominim.cashout

import android.os.Bundle
import android.view.View

import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.onClick
import com.velvabex.currency.presentation.R
import com.velvabex.currency.presentation.contract.CurrencyStatementView
import com.velvabex.currency.presentation.contract.CurrencySwapView
import com.velvabex.currency.presentation.component.CashoutOrderComponent2
import com.velvabex.currency.presentation.view.adapter.DominimCashoutOrdersController
import com.velvabex.currency.presentation.view.model.CashoutOrderItemViewModel
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_dominim_cashout_orders.*

class DominimCashoutOrdersFragment(bundle: Bundle? = null) : BaseWindowInsetsController<CurrencyStatementView, CurrencySwapView, CashoutOrderComponent2>(bundle), CurrencyStatementView {

    companion object {
        fun newInstance() = DominimCashoutOrdersFragment()
    }

    override fun getLayoutId(): Int = R.layout.view_dominim_cashout_orders

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var ordersController: DominimCashoutOrdersController

    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // A single listener instance lives as long as the fragment, so the object added on attach is
    // the same one removed on detach; each load-more callback asks the presenter for more.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.showSwapEmpty()
        }
    }

    override fun onDetach(view: View) {
        // Pairs with the add in setupOrdersList so that repeated attach and detach cycles do not
        // leave the same listener registered twice.
        cashoutOrdersRecyclerView.removeOnScrollListener(scrollListener)
        super.onDetach(view)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // The lateinit navigator and ordersController must already be injected through the
        // component here, or Kotlin throws when they are read.
        setupOrdersList()
        cashoutOrderRefresh.setOnRefreshListener { presenter.hideSwap() }
        cashoutOrderBackButton.onClick { navigator.handleBack() }
    }

    private fun setupOrdersList() {
        // If the recycler view is null, neither the listener nor the adapter is set, but the order
        // button callback below is still assigned.
        cashoutOrdersRecyclerView?.run {
            addOnScrollListener(scrollListener)
            adapter = ordersController.adapter
        }
        ordersController.onButtonClicked = { order -> presenter.showSwapModel(order) }
    }

    override fun showStatementRange(orderId: String, date: String?) {
        navigator.goToDominimCashoutOrderScreen(orderId, date)
    }

    override fun showStatementList(orders: List<CashoutOrderItemViewModel>) {
        // Stops the spinner started by the refresh listener each time a new list arrives.
        cashoutOrderRefresh.isRefreshing = false
        ordersController.setData(orders)
    }

    override fun showStatementItem(orderId: String, amount: Int) {
        // The amount both picks the plural form and fills it in, so 1 and 5 give different
        // wording; if resources is null both values are null and the message becomes an empty
        // string.
        val amountString = resources?.getQuantityString(R.plurals.adapter_timeline_treasury_get_dominim, amount, amount)
        val message = resources?.getString(R.string.dominim_cashout_cancel_cashout_dialog_description, amountString) ?: ""
        // The confirm action is the fifth argument; the sixth keeps its default
        dialogUtils.get().showDescriptionConfirmDialog(R.string.dominim_cashout_cancel_cashout_dialog_title,
                message,
                R.string.dominim_cashout_cancel_cashout_dialog_no,
                R.string.dominim_cashout_cancel_cashout_dialog_yes,
                { presenter.showSwapStatus(orderId) })
    }

    override fun showStatementEmpty() {
        // Only logs an analytics event; the list and the spinner are left as they are.
        analyticsKit.logEvent("cashout_requests_check")
    }

    override fun onComponentSet(component: CashoutOrderComponent2) {
        component.inject(this)
    }

    override fun inject() {
        setComponent(CashoutOrderComponent2.FACTORY.create(appContext))
    }
}
