/*
 * Runs the wallet screen. An injected WalletController fills the walletContentView list, and its
 * click callbacks, like the popup action menu's items, either log an analytics event and go to the
 * ScreenRouter or are passed on to the presenter. Results from the presenter come back through the
 * DominimView overrides, which show state, open screens or show dialogs. Injection must finish,
 * via inject and then onComponentSet, before any lateinit field is read. showActionMenu asks the
 * presenter to prepare the menu and then hands on whatever popupMenu is stored at that moment,
 * which buildActionMenu sets and updateApprovedRequestsCount clears.
 */
package com.velvabex.wallet.di.members

import android.os.Bundle
import android.view.View
import com.velvabex.ads.domain.model.AdsBidder
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.view.browse
import com.velvabex.base.view.share
import com.velvabex.base.router.Retryable
import com.velvabex.base.presentation.view.anim.ScrollOffsetListener
import com.velvabex.base.presentation.view.mvp.BaseController
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.base.util3.ShareHelper
import com.velvabex.container.temple.dialog.TempleInfoDialog
import com.velvabex.exchange.domain.model.DominimCost
import com.velvabex.gdpr.di.injector.SingleGdprListener
import com.velvabex.navigator.ScreenRouter
import com.velvabex.wallet.R
import com.velvabex.wallet.presentation.view.adapter.IncomeSourceType
import com.velvabex.wallet.presentation.view.adapter.WalletController
import com.velvabex.wallet.di2.WalletPresentationComponent
import com.velvabex.wallet.view.DominimPresenter
import com.velvabex.wallet.view.DominimView
import com.velvabex.wallet.viewmodel.WalletState
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_wallet.*

class WalletFragment2(bundle: Bundle? = null) : BaseController<DominimView, DominimPresenter, WalletPresentationComponent>(bundle), DominimView, SingleGdprListener, Retryable {

    // Used for navigation that needs no presenter logic, as well as for the navigation the
    // presenter requests through the view methods.
    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var walletController: WalletController

    // Lazy, so the DialogHelper is only obtained on the first get(), which happens in the two
    // confirm dialogs below.
    @Inject
    lateinit var dialogUtils: dagger.Lazy<DialogHelper>

    // Logs a fixed event name before most user actions; some handlers, such as openEmissionRules
    // and onTempleClicked, log nothing.
    @Inject
    lateinit var analyticsKit: AnalyticsKit

    // Inflates the layout whose walletContentView and walletSwipeToRefresh views are reached
    // through the synthetic import.
    override fun getLayoutId(): Int = R.layout.view_wallet

    // Built at most once by buildActionMenu and kept until updateApprovedRequestsCount resets it to null, so its
    // items reflect the flags from the call that built it.
    private var popupMenu: UniversalPopupMenu? = null

    // One listener is shared by every menu item; it closes the popup first, then routes the item
    // id, so the popup does not stay open while the chosen action runs.
    private val popupMenuItemListener = object : ActionListener {
        override fun onItemClick(itemId: Int, itemText: String?) {
            popupMenu?.dismiss()
            onMenuItemSelected(itemId)
        }
    }
    // Optional outside hooks; null means nothing is notified, and the setters below can replace or
    // remove them at any time.
    private var onScrollPositionListener: ((Int) -> Unit)? = null
    private var onMenuDismissedListener: ((Int) -> Unit)? = null

    // Builds the component from the application context; the base class then calls onComponentSet,
    // and only after that are the lateinit fields set, so reading them earlier throws
    // UninitializedPropertyAccessException.
    override fun inject() {
        setComponent(WalletPresentationComponent.create(appContext))
    }

    override fun onComponentSet(component: WalletPresentationComponent) {
        component.inject(this)
    }

    // The controller callbacks are set before the controller is handed to the list, so every click
    // the list reports already has a handler; this runs on each attach, replacing the lambdas from
    // the previous one.
    override fun onViewAttached(view: View) {
        bindControllerCallbacks()
        walletContentView.setController(walletController)
        walletContentView.addOnScrollListener(
            ScrollOffsetListener(
                { onScrollPositionChanged(it) },
                2
            )
        )
        // Pull-to-refresh reloads the same way retry() does; the spinner is stopped again in
        // showWalletState.
        walletSwipeToRefresh.setOnRefreshListener {
            presenter.refreshWallet()
        }
    }

    // Stops any refresh spinner, whether pull-to-refresh or retry started the load, then gives the
    // whole state to the controller, which rebuilds the list from it.
    override fun showWalletState(data: WalletState) {
        walletSwipeToRefresh?.isRefreshing = false
        walletController.setData(data)
    }

    fun setScrollPositionListener(listener: ((Int) -> Unit)?) {
        this.onScrollPositionListener = listener
    }

    fun setOnMenuDismissedListener(listener: ((Int) -> Unit)?) {
        this.onMenuDismissedListener = listener
    }

    // Scroll offsets from the ScrollOffsetListener are only forwarded; with no listener set they
    // are dropped.
    private fun onScrollPositionChanged(position: Int) {
        onScrollPositionListener?.invoke(position)
    }

    override fun openCashoutScreen() {
        navigator.goToCashoutScreen()
    }

    override fun openCashoutLockedScreen() {
        navigator.goToCashoutLockedScreen()
    }

    // The constant 1 is passed as given to the control center screen.
    override fun openCosmosTab() {
        navigator.goToControlCenterScreen(1)
    }

    // Opens the same chooser as openTransferNims, but with the DOMINIM currency value instead of
    // NIM.
    override fun showDominimTransfer() {
        navigator.goToTransferChooserScreen(CurrencyType.DOMINIM.value)
    }

    override fun openTopUpScreen() {
        navigator.goToTopUpScreen()
    }

    override fun openUnverifiedScreen(moveTo: Int) {
        navigator.goToUnverifiedScreen(moveTo)
    }

    override fun openRule(showDominimCounter: Int) {
        // Only the value 702 leads to showAd; any other value is ignored.
        if (showDominimCounter == 702) {
            presenter.showAd()
        }
    }

    override fun updateApprovedRequestsCount(showMax: Int) {
        // Dropping the menu lets the next buildActionMenu call rebuild it with current flags and
        // counts.
        popupMenu = null
        // showMax is passed unchanged to the outside listener once the cached menu has been
        // dropped.
        onMenuDismissedListener?.invoke(showMax)
    }

    override fun openCurrencySelectionScreen(currencyLimit: Int) {
        navigator.goToCurrencySelectionScreen(currencyLimit)
    }

    override fun openSingleGdprScreen(moveTo: Int) {
        navigator.goToSingleGdprScreen(moveTo)
    }

    // The order matters: prepareActionMenu is called first so the presenter can get
    // buildActionMenu to fill popupMenu; if popupMenu is still null afterwards, the callback is
    // never invoked and no menu appears.
    override fun showActionMenu(popupMenu: (UniversalPopupMenu) -> Unit) {
        presenter.prepareActionMenu()
        this.popupMenu?.let(popupMenu)
    }

    // A null nickname becomes an empty string before the profile URL is built; with no activity
    // attached, nothing is shared.
    override fun shareInviteLink(selfNickname: String?) {
        activity?.apply {
            val shareMsg = getString(R.string.activity_invite_friends_description, ShareHelper.buildProfileUrl(selfNickname.orEmpty()))
            val dialogTitle = getString(R.string.dialog_share_post_share)
            activity?.let { it.share(shareMsg, dialogTitle) }
        }
    }

    // Shows the date the temple can be relinquished at, as the string passed in, with no
    // formatting here.
    override fun showRelinquishDateDialog(canBeRelinquishedAt: String) {
        TempleInfoDialog(appContext, TempleInfoDialog.DialogType.RelinquishDialogType(canBeRelinquishedAt)).show()
    }

    override fun showRelinquishConfirmDialog(templeId: String) {
        dialogUtils.get().showResourceConfirmDialog(
            R.string.untake_confirmation_dialog_title,
            R.string.untake_confirmation_dialog_description,
            R.string.cancel,
            R.string.leave,
            {
                // relinquishTemple runs only when the dialog invokes this action, not when the dialog is
                // shown.
                presenter.relinquishTemple(templeId)
            }
        )
    }

    // The presenter switches the account and starts the top-up only through the dialog action,
    // never when the dialog is merely shown.
    override fun showTopUpUnavailableDialog() {
        dialogUtils.get().showResourceConfirmDialog(
            R.string.community_account_wallet_cannot_top_up_title,
            R.string.community_account_wallet_cannot_top_up_description,
            R.string.cancel,
            R.string.community_account_wallet_cannot_top_up_switch,
            {
                presenter.switchAccountAndTopUp()
            }
        )
    }

    // The event is logged on every call, but the menu is built only when none is cached. Items are
    // added in a fixed order, with two optional ones. Example: canExchange=false,
    // approvedRequestCount=3, hasCommunity=true, isCommunityAccount=false gives five items:
    // transfer nims, cashout requests labelled with 3, transfer dominim, buy dominim, temple
    // market; sell is left out because canExchange is false, and top-up because both community
    // flags must be true.
    override fun buildActionMenu(canExchange: Boolean, approvedRequestCount: Int, hasCommunity: Boolean, isCommunityAccount: Boolean) {
        analyticsKit.logEvent("transactions_wallet")
        if (popupMenu == null) {
            val popupMenuBuilder = UniversalPopupMenu.Builder(appContext)
            addTransferNimsItem(popupMenuBuilder)
            addCashoutRequestsItem(popupMenuBuilder, approvedRequestCount)
            addTransferDominimItem(popupMenuBuilder)
            addBuyDominimItem(popupMenuBuilder)
            if (canExchange) {
                addSellDominimItem(popupMenuBuilder)
            }
            addTempleMarketItem(popupMenuBuilder)
            if (hasCommunity && isCommunityAccount) {
                addTopUpItem(popupMenuBuilder)
            }
            popupMenu = popupMenuBuilder.build()
        }
    }

    // Each add method registers an id, a fixed string key, the localized text and the shared
    // listener; the id is what onMenuItemSelected later matches on.
    private fun addBuyDominimItem(popupMenuBuilder: UniversalPopupMenu.Builder) {
        val itemText = appContext.getString(R.string.menu_buy_dominim)
        popupMenuBuilder.addItem(
            MENU_ITEM_BUY_DOMINIM_ID,
            "Transaction_buy_dominim_ID",
            itemText,
            popupMenuItemListener
        )
    }

    override fun openBuyDominimOnNimsScreen(dominimCost: DominimCost?, value: Int) {
        // The contract allows a missing cost; there is then nothing to open.
        dominimCost ?: return
        navigator.goToBuyDominimOnNimsScreen(
            dominimCost.costAmount,
            dominimCost.progressiveTaxes,
            value
        )
    }

    private fun addTransferDominimItem(popupMenuBuilder: UniversalPopupMenu.Builder) {
        val itemText = appContext.getString(R.string.menu_transfer_dominim)
        popupMenuBuilder.addItem(
            MENU_ITEM_TRANSFER_DOMINIM_ID,
            "Transaction_transfer_dominim_ID",
            itemText,
            popupMenuItemListener
        )
    }

    // Only a count above zero picks the formatted label with the number in it; zero or a negative
    // count gives the plain label.
    private fun addCashoutRequestsItem(popupMenuBuilder: UniversalPopupMenu.Builder, approvedRequests: Int) {
        val itemText = if (approvedRequests > 0) {
            appContext.getString(R.string.menu_cashout_requests_approved, approvedRequests)
        } else {
            appContext.getString(R.string.menu_cashout_requests)
        }
        popupMenuBuilder.addItem(
            MENU_ITEM_CASHOUT_REQUESTS_ID,
            "Transaction_dominim_cashout_requests_ID",
            itemText,
            popupMenuItemListener
        )
    }

    private fun addTempleMarketItem(popupMenuBuilder: UniversalPopupMenu.Builder) {
        val itemText = appContext.getString(R.string.menu_temple_market)
        popupMenuBuilder.addItem(
            MENU_ITEM_TEMPLE_MARKET_ID,
            "Transaction_market_ID",
            itemText,
            popupMenuItemListener
        )
    }

    private fun addTopUpItem(popupMenuBuilder: UniversalPopupMenu.Builder) {
        val itemText = appContext.getString(R.string.community_account_wallet_top_up_menu)
        popupMenuBuilder.addItem(
            MENU_ITEM_TOP_UP_ID,
            "transaction_top_up_community_account_ID",
            itemText,
            popupMenuItemListener
        )
    }

    private fun addTransferNimsItem(popupMenuBuilder: UniversalPopupMenu.Builder) {
        val itemText = appContext.getString(R.string.menu_transfer_nims)
        popupMenuBuilder.addItem(
            MENU_ITEM_TRANSFER_NIMS_ID,
            "Transaction_transfer_nim_ID",
            itemText,
            popupMenuItemListener
        )
    }

    private fun addSellDominimItem(popupMenuBuilder: UniversalPopupMenu.Builder) {
        val itemText = appContext.getString(R.string.menu_sell_dominim)
        popupMenuBuilder.addItem(
            MENU_ITEM_SELL_DOMINIM_ID,
            "Transaction_sell_dominim_ID",
            itemText,
            popupMenuItemListener
        )
    }

    // Ids with no branch do nothing. The cashout-requests item opens the orders screen through
    // getListeners, and the top-up item reuses the same handler as the list's top-up button.
    private fun onMenuItemSelected(itemId: Int) {
        when(itemId) {
            MENU_ITEM_TRANSFER_NIMS_ID -> openTransferNims()
            MENU_ITEM_TRANSFER_DOMINIM_ID -> openTransferDominims()
            MENU_ITEM_BUY_DOMINIM_ID -> openConvertNims()
            MENU_ITEM_SELL_DOMINIM_ID -> openDominimCashout()
            MENU_ITEM_TEMPLE_MARKET_ID -> openTempleRating()
            MENU_ITEM_CASHOUT_REQUESTS_ID -> getListeners()
            MENU_ITEM_TOP_UP_ID -> onTopUpButtonClicked()
        }
    }

    // Reloads the same way pull-to-refresh does, so the spinner is also reset in showWalletState.
    override fun retry() {
        presenter.refreshWallet()
    }

    // Sets these controller callbacks, each a lambda that captures this controller, to null, so
    // the list does not call into it once the view is gone.
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        walletController.onSellDominimClicked = null
        walletController.onBuyDominimClicked = null
        walletController.onUnTakeTempleClicked = null
        walletController.onInviteFriendsClicked = null
        walletController.onTempleClicked = null
        walletController.onIncomeSourceActionClicked = null
    }

    private fun bindControllerCallbacks() {
        walletController.onSellDominimClicked = { onSellDominimClicked() }
        walletController.onBuyDominimClicked = { onBuyDominimClicked() }
        walletController.onUnTakeTempleClicked = { unTakeTempleClicked(it) }
        walletController.onInviteFriendsClicked = { onInviteFriendsClicked() }
        walletController.onTempleClicked = { onTempleClicked(it) }
        walletController.onIncomeSourceActionClicked = { onIncomeSourceActionClicked(it) }
        walletController.onTopUpButtonClicked = { onTopUpButtonClicked() }
        walletController.onTakeEmissionClicked = { onTakeEmissionClicked() }
    }

    // Calls the same presenter method as the menu's sell item, openDominimCashout, but logs a
    // different event, so analytics can tell the two entry points apart.
    private fun onSellDominimClicked() {
        analyticsKit.logEvent("cashout_wallet")
        presenter.onCashoutClicked()
    }

    private fun onBuyDominimClicked() {
        analyticsKit.logEvent("convert_nims_wallet")
        // The menu's buy item goes through onBuyDominimClicked(true) instead, so the two buy entry
        // points do not share a code path.
        presenter.onBuyDominimClicked()
    }

    private fun onTempleClicked(templeId: String) {
        presenter.openTemple(templeId)
    }

    private fun unTakeTempleClicked(templeId: String) {
        presenter.onRelinquishTempleClicked(templeId)
    }

    // Each income source type maps to exactly one action. Referrals and ads go through the
    // presenter, emission rules open a browser URL, and the rest open screens directly.
    private fun onIncomeSourceActionClicked(type: IncomeSourceType) {
        when (type) {
            IncomeSourceType.TEMPLES -> openTakeTemple()
            IncomeSourceType.NOMS -> openNomsRequest()
            IncomeSourceType.REFERRALS -> openShareCode()
            IncomeSourceType.ADS -> onWatchAdClicked()
            IncomeSourceType.SHOWS -> openShowcastCreate()
            IncomeSourceType.EMISSION -> openEmissionRules()
        }
    }

    private fun openShareCode() {
        analyticsKit.logEvent("share_code_wallet")
        presenter.onShareCodeClicked()
    }

    // The URL comes from a string resource and is opened through the browse extension on the
    // application context; unlike the other handlers here, it logs no event.
    private fun openEmissionRules() {
        val url = appContext.getString(R.string.wallet_emission_rules)
        appContext.browse(url)
    }

    private fun openShowcastCreate() {
        analyticsKit.logEvent("showcast_create_wallet")
        navigator.goToCameraScreen()
    }

    private fun onWatchAdClicked() {
        analyticsKit.logEvent("watch_ad_wallet")
        presenter.showAd()
    }

    private fun openNomsRequest() {
        analyticsKit.logEvent("request_noms_wallet")
        // The constant 0 is passed as given to the suggestion list screen.
        navigator.goToSearchSuggestionListScreen(0)
    }

    private fun onInviteFriendsClicked() {
        analyticsKit.logEvent("invite_phone_wallet")
        navigator.goToInviteFriendsScreen()
    }

    // Spreads the bidder's fields into separate arguments, passes the bidder state as its value,
    // and adds the caller's value and the fixed tag "TEMPLE".
    override fun openAdScreen(adsBidder: AdsBidder, value: Int) {
        navigator.goToAdScreen(
            adsBidder.token,
            adsBidder.downloadUrl,
            adsBidder.headline,
            adsBidder.text,
            adsBidder.callToAction,
            adsBidder.actionUrl,
            adsBidder.price,
            adsBidder.bidderState.value,
            value,
            "TEMPLE"
        )
    }

    // Opens the same screen as the menu's temple market item, openTempleRating, but logs its own
    // event.
    private fun openTakeTemple() {
        analyticsKit.logEvent("take_temple_wallet")
        navigator.goTop100TemplesScreen()
    }

    // Shared by the list's top-up button and the menu's top-up item; the presenter decides what
    // follows, for example the dialog in showTopUpUnavailableDialog.
    private fun onTopUpButtonClicked() {
        presenter.onTopUpClicked()
    }

    private fun onTakeEmissionClicked() {
        presenter.takeEmission()
    }

    private fun openTempleRating() {
        analyticsKit.logEvent("transactions_temples_rating")
        navigator.goTop100TemplesScreen()
    }

    private fun getListeners() {
        analyticsKit.logEvent("transactions_cashout_requests")
        navigator.goToDominimCashoutOrdersScreen()
    }

    private fun openDominimCashout() {
        analyticsKit.logEvent("transactions_cashout_dominim")
        presenter.onCashoutClicked()
    }

    private fun openTransferDominims() {
        analyticsKit.logEvent("transactions_transfer_dominims")
        // Unlike the NIM transfer, the dominim transfer goes through the presenter, which can then
        // call showDominimTransfer.
        presenter.onTransferDominimClicked()
    }

    private fun openTransferNims() {
        analyticsKit.logEvent("transactions_transfer_nims")
        navigator.goToTransferChooserScreen(CurrencyType.NIM.value)
    }

    private fun openConvertNims() {
        analyticsKit.logEvent("transactions_convert_nims")
        // Passes true, unlike the list's buy button, which calls the presenter's method with no
        // argument.
        presenter.onBuyDominimClicked(true)
    }

    // The item ids 0 to 6 are all different; since when takes the first matching branch, two equal
    // ids would send both items to the same action.
    companion object {

        private const val MENU_ITEM_CASHOUT_REQUESTS_ID = 5
        private const val MENU_ITEM_SELL_DOMINIM_ID = 3
        private const val MENU_ITEM_BUY_DOMINIM_ID = 2
        private const val MENU_ITEM_TEMPLE_MARKET_ID = 4
        private const val MENU_ITEM_TRANSFER_NIMS_ID = 0
        private const val MENU_ITEM_TRANSFER_DOMINIM_ID = 1
        private const val MENU_ITEM_TOP_UP_ID = 6

        /**
         * Creates the controller with no bundle, so the base class gets null.
         */
        fun newInstance(): WalletFragment2 = WalletFragment2()
    }
}
