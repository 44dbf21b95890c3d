/*
 * Lists the buyers of one offer in a paged RecyclerView, with the offer id passed in the bundle
 * under content_id_key. inject builds a PurchasersComponent whose onComponentSet callback injects
 * the router and analytics. On attach the toolbar and recycler are set up; showPurchasers adds
 * rows, showProgress and hideProgress toggle a loading row, and scrolling near the end calls
 * presenter.loadMore. A tapped buyer is routed by account type, and openUserProfile is the view
 * callback that opens a profile through goToSomeoneProfile.
 */
package com.velvabex.goods.presentation.view.screens

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.datetime.Insets
import com.velvabex.base.view.margin
import com.velvabex.base.view.margin as setMargin
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.PurchasersComponent
import com.velvabex.goods.presentation.injection.MerchantDetailBaseView
import com.velvabex.goods.presentation.injection.MerchantDetailView
import com.velvabex.goods.presentation.model.BuyerViewModel
import com.velvabex.goods.presentation.view.adapter.PurchasersAdapter
import com.velvabex.goods.presentation.view.widget.ListDividerDecoration2
import com.velvabex.navigator.ScreenRouter
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_purchasers_list.*

class PurchasersListScreen(bundle: Bundle) : BaseWindowInsetsController<MerchantDetailBaseView, MerchantDetailView, PurchasersComponent>(bundle), MerchantDetailBaseView {

    @Inject
    lateinit var navigator: ScreenRouter

    override fun inject() {
        setComponent(PurchasersComponent.createComponent(appContext))
    }

    override fun getLayoutId(): Int = R.layout.view_purchasers_list

    private var purchasersAdapter: PurchasersAdapter? = null

    // Read once when the controller is constructed; if resources are not yet available the elvis
    // falls back to 0, and the divider decoration then receives 0.
    private var padding: Int = resources?.getDimensionPixelSize(R.dimen.padding_16)
            ?: 0

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        setupToolbar()
        setupRecycler()
    }

    private fun setupToolbar() {
        purchasersListToolbar.apply {
            setToolbarStyle(22)
            setTextGravity(Gravity.START)
            setOnBackListener { navigator.handleBack() }
            setTitle(R.string.activity_purchasers_list_purchased)
        }
    }

    // Every tap is logged before branching. A type equal to AccountType.MERCHANT.value opens the
    // merchant screen directly, REGULAR and MEDIA_ACCOUNT values go to the presenter together with
    // the type, and any other value, such as one not defined in AccountType, falls through to the
    // system profile screen.
    private fun purchaserSelected(userId: String, userType: Int) {
        analyticsKit.logEvent("goto_userbuyer")
        when (userType) {
            AccountType.MERCHANT.value -> {
                navigator.goToMerchantScreen(userId)
            }
            AccountType.REGULAR.value,
            AccountType.MEDIA_ACCOUNT.value -> {
                presenter.onPurchaserClicked(userId, userType)
            }
            else -> {
                navigator.goToSystemProfileScreen(userId)
            }
        }
    }

    // One listener object lives for the whole controller; each trigger only forwards to
    // presenter.loadMore.
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            presenter.loadMore()
        }
    }

    // A new adapter is created on every attach and replaces the previous reference, so rows added
    // before a re-attach are not carried into the new adapter; its click reference points back at
    // purchaserSelected.
    private fun setupRecycler() {
        purchasersAdapter = PurchasersAdapter().apply {
            clickListener = this@PurchasersListScreen::purchaserSelected
        }
        purchasersListUserListRecycler.apply {
            addItemDecoration(ListDividerDecoration2(context, R.drawable.chat_rooms_divider, padding))
            layoutManager = LinearLayoutManager(activity)
            addOnScrollListener(scrollListener)
            adapter = purchasersAdapter
        }
    }

    // Both progress methods use ?. so calls made before the first attach, while the adapter is
    // still null, do nothing.
    override fun showProgress() {
        purchasersAdapter?.addLoadingItem()
    }

    override fun hideProgress() {
        purchasersAdapter?.removeLoadingItem()
    }

    // Uses windowBounds.first as the root view's top margin.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.margin(top = windowBounds.first)
    }

    // Each batch goes to addItems; like the progress methods it is ignored while no adapter
    // exists.
    override fun showPurchasers(data: List<BuyerViewModel>) {
        purchasersAdapter?.addItems(data)
    }

    override fun onComponentSet(screenComponent: PurchasersComponent) {
        screenComponent.inject(this)
    }

    override fun openUserProfile(userId: String, accountType: Int) {
        navigator.goToSomeoneProfile(userId, accountType)
    }

    companion object {
        /**
         * The offer id is stored under content_id_key in the screen's bundle.
         */
        fun newInstance(offerId: String): PurchasersListScreen {
            val bundle = bundleOf("content_id_key" to offerId)
            return PurchasersListScreen(bundle)
        }
    }
}
