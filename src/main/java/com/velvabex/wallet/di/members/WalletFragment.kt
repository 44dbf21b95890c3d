/*
 * Hosts the community account wallet screen: it shows the presenter's WalletState through an
 * injected WalletController and turns taps into presenter calls or ScreenRouter navigation. The
 * Dagger component is created in inject() and onComponentSet fills the @Inject fields, so the
 * lateinit properties must not be read before that runs. onViewAttached binds the controller
 * callbacks and view listeners, and onDestroyView unbinds the income source callback. The transfer
 * popup menu is built on first use and kept for later taps.
 */
package com.velvabex.wallet.di.members

import android.os.Bundle
import android.view.View
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.Insets
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.router.RouterProvider
import com.velvabex.base.router.Retryable
import com.velvabex.base.view.browse
import com.velvabex.base.view.onClick
import com.velvabex.base.view.margin
import com.velvabex.navigator.ScreenRouter
import com.velvabex.wallet.R
import com.velvabex.wallet.di2.CommunityAccountWalletComponent
import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType
import com.velvabex.wallet.presentation.view.adapter.WalletController
import com.velvabex.wallet.view.WalletPresenter
import com.velvabex.wallet.view.WalletView
import com.velvabex.wallet.viewmodel.WalletState
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_community_account_wallet.*

class WalletFragment(bundle: Bundle? = null) :
BaseWindowInsetsController<WalletView, WalletPresenter, CommunityAccountWalletComponent>(bundle),
WalletView, Retryable, RouterProvider {

    companion object {

    }

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var walletController: WalletController

    // Dagger's Lazy delays creating the DialogHelper until the first get(), which only showEmpty
    // calls, and then reuses that instance.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    // The annotation targets the setter, so injection goes through the property setter instead of
    // the field.
    @set:Inject
    lateinit var analyticsKit: AnalyticsKit

    override fun getLayoutId(): Int = R.layout.view_community_account_wallet

    override fun inject() = setComponent(CommunityAccountWalletComponent.create(appContext))

    override fun onComponentSet(component: CommunityAccountWalletComponent) = component.inject(this)

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Only this callback is cleared; onTopUpButtonClicked stays bound to this instance until
        // bindController replaces it.
        walletController.onIncomeSourceActionClicked = null
    }

    private fun bindController() {
        // Method references bind this instance; onDestroyView clears the income source one
        // again.
        walletController.onIncomeSourceActionClicked = ::onIncomeSourceActionClicked
        walletController.onTopUpButtonClicked = ::onTopUpButtonClicked
    }

    // Null until notifyActivityInsets first builds it, then reused on every later tap.
    private var actionMenu: UniversalPopupMenu? = null

    private val actionMenuListener = object : ActionListener {
        // Every item click closes the menu before dispatching on position; the id argument is not
        // used.
        override fun onItemClick(position: Int, id: String?) {
            actionMenu?.dismiss()
            handleMenuItemSelected(position)
        }
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        bindController()
        walletContentView.setController(walletController)
        // A swipe refresh and retry() both call presenter.onRetry, and showTransaction stops the
        // spinner once new state arrives.
        walletSwipeToRefresh.setOnRefreshListener { presenter.onRetry() }
        walletTimeline.onClick { presenter.onNext() }
        walletNimActionMenu.onClick { notifyActivityInsets() }
    }

    override fun retry() = presenter.onRetry()

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // The first value of the bounds becomes the view's top margin; if the view is already
        // gone, the safe call skips this.
        view?.margin(top = windowBounds.first)
    }

    override fun showTransaction(data: WalletState) {
        // The safe call tolerates a missing view, so late state does not crash when the spinner
        // widget is unavailable.
        walletSwipeToRefresh?.isRefreshing = false
        walletController.setData(data)
    }

    // Logs an event on each tap, builds the menu with its single transfer item only once, then
    // shows it anchored below walletNimActionMenu.
    fun notifyActivityInsets() {
        analyticsKit.logEvent("transactions_wallet")
        if (actionMenu == null) {
            val builder = UniversalPopupMenu.Builder(appContext).apply {
                addTransferMenuItem(this)
            }
            actionMenu = builder.build()
        }
        actionMenu?.showAsDropDown(walletNimActionMenu)
    }


    override fun onClose() {
        analyticsKit.logEvent("notifications_wallet")
        navigator.goToTimelineScreen()
    }

    // Opens the top-up screen instead of showing any progress UI.
    override fun showLoading() = navigator.goToTopUpScreen()

    override fun showEmpty() {
        // Confirm dialog with cancel and switch labels; the trailing lambda calls
        // presenter.onResume.
        dialogUtils.get().showResourceConfirmDialog(R.string.community_account_wallet_cannot_top_up_title,
            R.string.community_account_wallet_cannot_top_up_description,
            R.string.cancel,
            R.string.community_account_wallet_cannot_top_up_switch
                , { presenter.onResume() })
    }

    private fun onTopUpButtonClicked() = presenter.onStart()

    // Adds the only menu item, so its click reaches handleMenuItemSelected as position 0.
    private fun addTransferMenuItem(builder: UniversalPopupMenu.Builder) {
        val transferNimsTitle = appContext.getString(R.string.menu_transfer_nims)
        builder.addItem(0, "Transaction_transfer_nim_ID", transferNimsTitle, actionMenuListener)
    }

    private fun onIncomeSourceActionClicked(type: IncomeSourceType) {
        // Income source types other than these three are ignored.
        when (type) {
            IncomeSourceType.NOMS -> openNomsWallet()
            IncomeSourceType.SHOWS -> openCreateWallet()
            IncomeSourceType.EMISSION -> openEmissionRules()
            else -> Unit
        }
    }

    private fun handleMenuItemSelected(position: Int) {
        // Any position other than 0 does nothing.
        when (position) {
            0 -> openTransferNims()
        }
    }

    private fun openTransferNims() {
        analyticsKit.logEvent("transactions_transfer_nims")
        // The NIM currency value is passed as the transfer chooser's currency.
        navigator.goToTransferChooserScreen(CurrencyType.NIM.value)
    }

    private fun openNomsWallet() {
        analyticsKit.logEvent("request_noms_wallet")
        navigator.goToSearchSuggestionListScreen(0)
    }

    private fun openCreateWallet() {
        analyticsKit.logEvent("showcast_create_wallet")
        navigator.goToCameraScreen()
    }

    private fun openEmissionRules() {
        with(appContext) {
            // The string resource is passed as the address that browse opens.
            browse(getString(R.string.wallet_emission_rules))
        }
    }
}
