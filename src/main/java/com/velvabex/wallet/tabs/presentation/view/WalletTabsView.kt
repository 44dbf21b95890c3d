/*
 * Hosts the wallet's two-page pager and keeps its header in step with swipes. It also routes
 * badge, menu, timeline and back actions. On attach it wires the adapter's listeners, the page
 * indicator and click handlers, and on view destroy it unhooks the badge callback and navigation
 * listener. The title follows the pager's scroll, the indicator and swipe lock follow the child
 * page's scroll, and the presenter decides whether the events badge shows. Child controllers are
 * reached through childRouters via the root of a page's router.
 */
package com.velvabex.wallet.tabs.presentation.view

import android.view.View
import com.bluelinelabs.conductor.Controller
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.router.Retryable
import com.velvabex.base.router.RouterProvider
import com.velvabex.base.presentation.extentions.dpToPx
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.anim.SimplePageChangeListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.navigator.ScreenNavigator
import com.velvabex.navigator.ScreenRouter
import com.velvabex.navigator.view.BackPressView
import com.velvabex.navigator.view.PageView
import com.velvabex.navigator.view.TabView
import com.velvabex.wallet.view.DominimView
import com.velvabex.wallet.tabs.R
import com.velvabex.wallet.tabs.contract.WalletTabsPresenter as TabsPresenter
import com.velvabex.wallet.tabs.contract.WalletTabsView as TabsView
import com.velvabex.wallet.tabs.di.WalletTabComponent
import com.velvabex.wallet.tabs.adapter.TabsPagerAdapter
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.view_wallet_tabs.*

class WalletTabsView : BaseWindowInsetsController<TabsView, TabsPresenter, WalletTabComponent>(), TabsView, RouterProvider, PageView, TabView, BackPressView {

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var analyticsKit: AnalyticsKit
    @Inject
    lateinit var navigationObserver: ScreenNavigator

    override fun getLayoutId(): Int = R.layout.view_wallet_tabs

    private val controller: Controller = this

    private val walletPagerAdapter = TabsPagerAdapter(this)
    private val pageChangeListener = PageChangeListener()

    val hostController get() = controller

    // From any page but the first, back jumps to page 0 and counts as handled; on page 0 it is
    // left to the caller.
    override fun onBackPressed(): Boolean {
        return if (walletViewPager?.currentItem != 0) {
            walletViewPager?.currentItem = 0
            true
        } else {
            false
        }
    }

    override fun onComponentSet(component: WalletTabComponent) = component.inject(this)

    // Unhooks what bindControllerCallbacks registered before the superclass tears the view down.
    override fun onDestroyView(view: View) {
        walletPagerAdapter.balanceListener = null
        navigationObserver.removeListener(this)
        super.onDestroyView(view)
    }

    private fun bindControllerCallbacks() {
        walletPagerAdapter.balanceListener = {
            onApprovedRequestsUpdated(it)
        }
        walletPagerAdapter.achievementsListener = {
            onPageScrolled(it)
        }
        navigationObserver.addListener(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindControllerCallbacks()
        val viewPager = walletViewPager
        viewPager.adapter = walletPagerAdapter
        viewPager.addOnPageChangeListener(pageChangeListener)

        walletPageIndicator.setViewPager(viewPager)

        walletTimeline.onClick {
            openTimeline()
        }
        walletNimActionMenu.onClick {
            showActionMenu()
        }
    }

    override fun inject() = setComponent(WalletTabComponent.create(appContext))

    // Called by the presenter for a zero badge count, and it hides the events badge.
    override fun showBalance() {
        walletEventsBadge.gone()
    }

    // Page 1 is the achievements page, so only a switch to it is logged.
    override fun setPage(page: Int) {
        walletViewPager?.currentItem = page
        if (page == 1) {
            analyticsKit.logEvent("achievements_screen_open")
        }
    }

    // Called by the presenter for a positive badge count, and it reveals the events badge.
    override fun showError() {
        walletEventsBadge.show()
    }

    // Reached from the presenter's timeline tap, so it logs the event and opens the timeline
    // screen.
    override fun hideLoading() {
        analyticsKit.logEvent("notifications_wallet")
        navigator.goToTimelineScreen()
    }

    // Only the top inset, windowBounds.first, becomes top padding, and the other sides keep their
    // current padding.
    override fun onWindowBoundsChanged(windowBounds: Insets) {
        view?.apply {
            val topInset = windowBounds.first
            setPadding(paddingLeft, topInset, paddingRight, paddingBottom)
        }
    }

    // For tab id 3, the current page's root controller retries if it is Retryable.
    override fun selectTab(tabId: Int) {
        if (tabId == 3) {
            notifyActivityInsets()?.retry()
        }
    }

    // position plus offset is a fractional page index. At position 0 with offset 0.3, pos is 0.3,
    // which rounds to 0, so the balance title stays, and alpha is |0.3 - 0.5| / 0.5 = 0.4. At 0.5
    // the alpha reaches 0 just as the rounded index flips to 1, so the title changes while
    // invisible.
    private fun updateTitle(position: Int, offset: Float) {
        val pos = position + offset
        val scaledPosition = pos.roundToInt()
        val title = appContext.getString(walletPagerAdapter.getTitleRes(scaledPosition))
        val textView = walletTitleView
        if (textView != null) {
            // This runs on every scroll callback, so the text is set only when it differs.
            if (textView.text != title) textView.text = title
            val alpha = abs(pos - 0.5f) / 0.5f
            textView.alpha = alpha
        }
    }

    // The indicator fades linearly over 24dp of child scroll: if 24dp is 72px, an offset of 36
    // gives alpha 0.5. Any nonzero offset drops alpha below 1 and locks swiping, so paging works
    // only while the child is at offset 0.
    private fun onPageScrolled(offset: Int) {
        val t = 24.dpToPx()
        walletPageIndicator?.apply {
            alpha = 1.0f - abs(offset) / t.toFloat()
            walletViewPager?.swipeLocked = alpha < 1.0f
        }
    }

    // Counts above 9 use count_and_more with the count as argument, 1 to 9 show as digits, and
    // zero or less hides the badge.
    private fun onApprovedRequestsUpdated(count: Int) {
        walletApprovedRequestsBadgeView?.apply {
            if (count > 0) {
                text = if (count > 9) {
                    context.getString(R.string.count_and_more, count)
                } else {
                    count.toString()
                }
                show()
            } else {
                gone()
            }
        }
    }

    // Takes the root controller of the current page's router, falling back to page 0 when the
    // pager is absent. It yields null for a missing router or a controller that is not Retryable.
    private fun notifyActivityInsets(): Retryable? {
        return childRouters.getOrNull(walletViewPager?.currentItem ?: 0)
            ?.backstack
            ?.firstOrNull()
            ?.controller() as? Retryable
    }

    // The menu always comes from the first page's root, whatever page is showing. Nothing happens
    // unless it is a DominimView, and the popup drops down from walletNimActionMenu.
    private fun showActionMenu() {
        getCurrentActionsController()?.showActionMenu { popup ->
            popup.showAsDropDown(walletNimActionMenu)
        }
    }

    private fun openTimeline() = presenter.onTakeClick()

    private fun getCurrentActionsController(): DominimView? {
        return childRouters.firstOrNull()
            ?.backstack
            ?.firstOrNull()
            ?.controller() as? DominimView
    }

    // Passes each scroll step to updateTitle, and the pixel offset goes unused.
    private inner class PageChangeListener : SimplePageChangeListener() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            updateTitle(position, positionOffset)
        }
    }
}
