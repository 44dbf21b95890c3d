/*
 * Shows a list of purchases with paging, pull-to-refresh and an empty-state title, opening a
 * lottery screen or a receipt when a purchase is tapped. The adapter is created once with the
 * controller, while setupRecycler wires it, its click handling, the decoration and the scroll and
 * refresh listeners onto each newly attached view. Attaching starts the refresh spinner;
 * hideRefresh stops it and removes the loading row, and onDetach also stops it. showPurchases
 * switches between list and empty title before handing items to the adapter, and handleBack logs
 * an analytics event before delegating to the base class.
 */
package com.velvabex.goods.presentation.view.screens

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.recycler.decoration.SpaceItemDecoration
import com.velvabex.base.datetime.Insets
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.PurchasesComponent
import com.velvabex.goods.presentation.injection.PurchaseListBaseView
import com.velvabex.goods.presentation.injection.PurchaseListView
import com.velvabex.goods.presentation.view.adapter.PurchaseListener
import com.velvabex.goods.presentation.view.adapter.PurchasesAdapter
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_purchases.*

class PurchasesScreen : BaseWindowInsetsController<PurchaseListBaseView, PurchaseListView, PurchasesComponent>(), PurchaseListBaseView {

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var navigator: ScreenRouter

    override fun getLayoutId(): Int = R.layout.view_purchases

    // Unlike the purchasers screen, one adapter lives for the whole controller, so it is reused
    // across view re-attaches and keeps whatever it holds.
    private val purchasesAdapter = PurchasesAdapter()

    override fun inject() {
        setComponent(PurchasesComponent.createComponent(appContext))
    }

    // Exactly one of the list and the empty title is visible: for an empty result the list is GONE
    // and the title VISIBLE, otherwise the reverse.
    private fun toggleEmptyState(isEmpty: Boolean) {
        view_purchases_list.visibility = if (isEmpty) View.GONE else View.VISIBLE
        view_market_list_empty_title.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.loadMore()
        }
    }

    // Called from onViewAttached, so the decoration and listeners are added to each new view
    // instance, while the click listener is reassigned on the same adapter each time.
    private fun setupRecycler() {
        purchasesAdapter.clickListener = object : PurchaseListener {
            override fun onPurchaseClick(purchase: Purchase) {
                // Only LOTTERY offers bypass the receipt: they open the lottery screen with the
                // offer id and priority, and every other type goes through openPurchaseDetails.
                when (purchase.offer.offerType) {
                    Offer.OfferType.LOTTERY -> {
                        val offer = purchase.offer
                        navigator.goToLotteryScreen(offer.offerId, offer.priority)
                    }
                    else -> openPurchaseDetails(purchase)
                }
            }
        }
        view_purchases_list.apply {
            addItemDecoration(SpaceItemDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.margin_20)
            ))
            layoutManager = LinearLayoutManager(context)
            adapter = purchasesAdapter
            addOnScrollListener(scrollListener)
        }
        view_purchases_swipe_refresh_recycler.setOnRefreshListener { presenter.refresh() }
        // The on-screen back button goes through router.handleBack rather than the injected
        // navigator.
        viewPurchasesBack.setOnClickListener { router.handleBack() }
    }

    // Logs the receipt event, then passes the whole Purchase in a bundle under purchase_key;
    // bundleOf throws for a value type a Bundle cannot hold, so Purchase must be one it accepts.
    private fun openPurchaseDetails(purchase: Purchase) {
        analyticsKit.logEvent("goto_check")
        navigator.goToReceiptScreenFromBundle(bundleOf("purchase_key" to purchase))
    }

    private fun trackBack() {
        analyticsKit.logEvent("offrs_back")
    }

    // The back event is logged on every call, even when the base class does not consume the press;
    // the base result is returned unchanged.
    override fun handleBack(): Boolean {
        trackBack()
        return super.handleBack()
    }

    override fun clearPurchases() {
        purchasesAdapter.addLoadingItem()
    }

    // Stops the spinner on detach so the layout is not left mid-refresh once the view is gone.
    override fun onDetach(view: View) {
        super.onDetach(view)
        view_purchases_swipe_refresh_recycler.isRefreshing = false
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupRecycler()
        // The spinner shows from attach until hideRefresh or onDetach turns it off.
        view_purchases_swipe_refresh_recycler.isRefreshing = true
    }

    // Applies windowBounds.first as top padding and keeps the current left, right and bottom
    // padding.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.apply { setPadding(paddingLeft, windowBounds.first, paddingRight, paddingBottom) }
    }

    override fun onComponentSet(screenComponent: PurchasesComponent) {
        screenComponent.inject(this)
    }

    override fun hideRefresh() {
        purchasesAdapter.removeLoadingItem()
        view_purchases_swipe_refresh_recycler.isRefreshing = false
    }

    // Visibility is chosen before the items are set; an empty list hides the recycler and is still
    // passed to setItems.
    override fun showPurchases(purchases: List<Purchase>) {
        toggleEmptyState(purchases.isEmpty())
        purchasesAdapter.setItems(purchases)
    }
}
