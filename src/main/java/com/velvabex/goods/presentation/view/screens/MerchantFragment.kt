/*
 * Runs the merchant screen: it shows a merchant's details and a paged offers list, and sends user
 * actions to the presenter or the navigator. The presenter drives the screen through the view
 * methods. It sets the access flags, pushes merchant data, and renders list state. Offer taps come
 * from MarketController callbacks that setupOffersList wires to private handlers. These handlers
 * log an analytics event and then call the presenter or navigator. Reporting, buying and chatting
 * need both hasAccess and canReport to be true; otherwise presenter.onAction is told which denial
 * to show. The list must be set up in onViewAttached before renderViewState arrives, because the
 * layout manager and decoration are created there.
 */
package com.velvabex.goods.presentation.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.data.network.NetworkUtils
import com.velvabex.base.presentation.view.anim.EndlessScrollListener
import com.velvabex.base.presentation.view.mvp.BaseWindowInsetsController
import com.velvabex.base.view.onClick
import com.velvabex.base.view.share
import com.velvabex.base.view.show
import com.velvabex.base.view.toast
import com.velvabex.base.datetime.DialogHelper
import com.velvabex.base.datetime.DistanceFormatter
import com.velvabex.base.datetime.Insets
import com.velvabex.base.image.loadImageWithTransform
import com.velvabex.goods.domain.model.Offer
import com.velvabex.goods.domain.model.PhotoItem
import com.velvabex.goods.domain.model.Purchase
import com.velvabex.goods.presentation.R
import com.velvabex.goods.presentation.di.MerchantComponent
import com.velvabex.goods.presentation.injection.MerchantView
import com.velvabex.goods.presentation.injection.PurchasesView
import com.velvabex.goods.presentation.model.MerchantViewModel
import com.velvabex.goods.presentation.dialog.BigInfoDialog
import com.velvabex.goods.presentation.dialog.BlockDialog
import com.velvabex.goods.presentation.dialog.MarketActionsDialog
import com.velvabex.goods.presentation.dialog.ReportDialog
import com.velvabex.goods.presentation.state.MerchantViewState
import com.velvabex.goods.presentation.view.adapter.MarketController
import com.velvabex.goods.presentation.view.adapter.SpacingItemDecoration
import com.velvabex.navigator.ScreenRouter
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_merchant.*

class MerchantFragment(args: Bundle) : BaseWindowInsetsController<PurchasesView, MerchantView, MerchantComponent>(args),
    PurchasesView, MerchantInfoView.OnAskQuestionListener, MarketActionsDialog.MarketActionsListener {

    override fun getLayoutId(): Int = R.layout.view_merchant

    // Created in setupOffersList. It is added in grid mode and removed in list mode, and it stays
    // null until then, so the let blocks do nothing.
    private var spacingDecoration: SpacingItemDecoration? = null
    // A single two-column manager shared by both grid and list mode; it is also created in
    // setupOffersList.
    private var gridLayoutManager: GridLayoutManager? = null
    // Starts false and changes only through setAccessGranted. Together with canReport, it gates
    // reporting, buying and asking questions.
    private var hasAccess: Boolean = false
    // Starts false and is set to true only by allowReport; nothing here sets it back to false.
    private var canReport: Boolean = false
    // Tracks the layout currently applied, so setGridMode can skip repeated requests for the same
    // mode.
    private var isGridMode = false
    // Holds the last dialog built by showActionDialog, so hide, success and error updates reach
    // it. Before the first show these calls do nothing, because of the null checks.
    private var actionDialog: BigInfoDialog? = null

    companion object {
        /**
         * Stores the id under "merchant_id_key" in the fragment's argument bundle.
         */
        fun newInstance(merchantId: String) = MerchantFragment(bundleOf("merchant_id_key" to merchantId))
    }

    // Lazy, so the helper is created on the first get(), which happens when the first dialog is
    // needed.
    @Inject
    lateinit var dialogUtils: Lazy<DialogHelper>

    @Inject
    lateinit var analyticsKit: AnalyticsKit

    @Inject
    lateinit var navigator: ScreenRouter

    @Inject
    lateinit var controller: MarketController

    override fun inject() {
        // Builds the screen component; its injection step then fills the lateinit fields below.
        // Reading any of those fields earlier throws UninitializedPropertyAccessException.
        setComponent(MerchantComponent.create(appContext))
    }

    override fun onComponentSet(screenComponent: MerchantComponent) {
        screenComponent.inject(this)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)
        // Runs before the toolbar setup. It creates the layout manager and decoration that later
        // renderViewState calls rely on.
        setupOffersList()
        setupToolbarButtons()
    }

    override fun hideActionDialog() {
        actionDialog?.hide()
    }

    override fun showActionDialogSuccess() {
        // Sets type 16 on the dialog that is currently open, if any. showActionDialogError sets
        // 15, the same type used when access is missing.
        actionDialog?.setType(16)
    }

    override fun showActionDialogError() {
        actionDialog?.setType(15)
    }

    override fun showMerchant(merchant: MerchantViewModel, uiScheduleStatus: Int) {
        // The app bar is revealed only once merchant data arrives; the title is also shown here.
        offerToolbarAppBar.show()
        bindMerchantInfo(merchant, uiScheduleStatus)
        showToolbarTitle(merchant.displayName)
    }

    override fun setAccessGranted(accessGranted: Boolean) {
        this.hasAccess = accessGranted
    }

    override fun openSharePostScreen(type: Int, itemId: String) {
        navigator.goToSharePostScreen(itemId, type)
    }

    override fun refreshMerchantDistance() {
        merchantInfoView?.updateDistance()
    }

    override fun allowReport() {
        canReport = true
    }

    override fun reportOffer(offerId: String, offerName: String) {
        val title = appContext.resources.getString(R.string.report_dialog_title, offerName)
        // The title is formatted before the check, so it is built even when the user is denied. A
        // submitted comment goes through submitOfferReport, which checks the network first.
        if (hasAccess && canReport) {
            analyticsKit.logEvent("rprt_offer_tap")
            dialogUtils.get().showTitledDialog(title,
                object : ReportDialog.ReportDialogListener {
                    override fun onSubmit(comment: String) {
                        submitOfferReport(offerId, comment)
                    }
                })
        } else {
            showReportNotAllowed(
                "offer_report",
                R.string.role_become_user_report_offer_title,
                R.string.role_become_user_report_offer_description
            )
        }
    }

    override fun onWindowBoundsChanged(windowBounds: Insets) {
        // Uses the inset's first value as top padding and sets the other sides to zero, so the
        // content starts below that inset.
        view?.setPadding(0, windowBounds.first, 0, 0)
    }

    override fun showReportInfoDialog() {
        dialogUtils.get().showBuiltDialog(
            R.string.info,
            R.string.report_dialog_description
        )
    }

    override fun showMerchantAvatar(photos: List<PhotoItem>) {
        // Only the first photo is used. An empty list leaves the avatar as it was.
        if (photos.isNotEmpty()) {
            val url = photos.first().url
            loadImageWithTransform(ivMerchantAvatar, url, -4)
        }
    }

    override fun shareMerchant(shareLink: String) {
        val title = appContext.getString(R.string.dialog_share_post_share)
        // If the fragment has no activity, no share sheet opens, but the event below is still
        // logged.
        activity?.let { it.share(shareLink, title) }
        analyticsKit.logEvent("sharedMerch")
    }

    override fun shareVia(link: String) {
        // Share and report actions from MarketActionsDialog arrive here because this fragment is
        // its listener, and they are passed on to the presenter.
        presenter.onShareLink(link)
    }

    override fun showReportInfo() {
        dialogUtils.get().showBuiltDialog(
            R.string.info,
            R.string.report_dialog_description
        )
    }

    override fun shareTo(requestType: Int, itemId: String) {
        presenter.onShareItem(requestType, itemId)
    }

    override fun onReport(offerId: String, offerName: String) {
        presenter.onReportOfferClick(offerId, offerName)
    }

    override fun onMerchantReport(merchantId: String, merchantName: String) {
        // Same gate as reportOffer. The submitted comment is sent without an id, so the presenter
        // decides which merchant is reported.
        if (hasAccess && canReport) {
            analyticsKit.logEvent("rprt_mrchnt_tap")
            val title = appContext.resources.getString(R.string.report_dialog_title, merchantName)
            dialogUtils.get().showTitledDialog(title,
                object : ReportDialog.ReportDialogListener {
                    override fun onSubmit(comment: String) {
                        sendMerchantReport(comment)
                    }
                })
        } else {
            showReportNotAllowed(
                "merchant_report",
                R.string.role_become_user_report_merch_title,
                R.string.role_become_user_report_merch_description
            )
        }
    }

    override fun showActionDialog() {
        // Each call replaces actionDialog with a new instance. Only the newest dialog receives
        // later hide, success or error calls.
        actionDialog = BigInfoDialog(appContext).apply {
            if (hasAccess) {
                setType(14)
                setCallback {
                    analyticsKit.logEvent("n_goods_act_btn2")
                    // Confirming calls presenter.buyMarket; denying only logs an event.
                    dialogUtils.get().showConfirmationDialog({
                        analyticsKit.logEvent("n_goods_act_purch")
                        presenter.buyMarket()
                    }, {
                        analyticsKit.logEvent("n_goods_act_deny")
                    })
                }
            } else {
                // Without access the dialog gets type 15 and no callback, so it offers no purchase
                // path.
                setType(15)
            }
        }
        actionDialog?.show()
    }

    override fun renderViewState(merchantViewState: MerchantViewState) {
        controller.setData(merchantViewState)
        // Total is passed both as the plural selector and as the format argument. For example,
        // total 3 picks the plural form for 3 and inserts the number 3.
        merchantOffersQuantity.text = appContext.resources.getQuantityString(
            R.plurals.merchant_offers_items_quantity,
            merchantViewState.total,
            merchantViewState.total
        )
        // Applied on every render, but setGridMode ignores requests for the mode already shown.
        setGridMode(merchantViewState.isGridView)
    }

    private fun setGridMode(gridMode: Boolean) {
        // The early return stops the spacing decoration from being added twice when consecutive
        // states repeat the grid mode.
        if (isGridMode == gridMode) return
        if (gridMode) {
            showGridLayout()
        } else {
            showListLayout()
        }
    }

    private fun showToolbarTitle(title: String) {
        offerToolbarTitle.text = title
        offerToolbarTitle.show()
    }

    private fun onOfferMenuClicked(offer: Offer) {
        analyticsKit.logEvent("ofr_optns")
        presenter.onOfferMenuClick(offer)
    }

    private fun onOfferClicked(offer: Offer, isDelivery: Boolean) {
        analyticsKit.logEvent("prod_card2")
        // Opens the offer screen with a null second argument and an empty final string; only the
        // id and the delivery flag come from this tap.
        navigator.goToOfferScreen(offer.offerId, null, isDelivery, "")
    }

    private fun showGridLayout() {
        isGridMode = true
        // In grid mode the button shows the linear icon, and in list mode the grid icon.
        merchantGridImage.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                R.drawable.ic_market_items_linear
            )
        )
        controller.setSpanCount(2)
        // The call from setupOffersList happens before setController, which makes grid the
        // starting mode; setGridMode then only switches to list mode.
        merchant_activity_offers_list.layoutManager = gridLayoutManager
        spacingDecoration?.let {
            merchant_activity_offers_list.addItemDecoration(it)
            analyticsKit.logEvent("mrchnt_bar")
        }
    }

    private fun showListLayout() {
        isGridMode = false
        merchantGridImage.setImageDrawable(
            ContextCompat.getDrawable(
                appContext,
                R.drawable.ic_market_items_grid
            )
        )
        // List mode keeps the same manager and leaves the controller's span count as it is. Only
        // the icon and the spacing decoration change.
        merchant_activity_offers_list.layoutManager = gridLayoutManager
        spacingDecoration?.let {
            merchant_activity_offers_list.removeItemDecoration(it)
            analyticsKit.logEvent("mrchnt_list")
        }
    }

    private fun onBuyButtonClicked(offer: Offer) {
        // Buying is gated by the same two flags as reporting.
        if (hasAccess && canReport) {
            if (!offer.isActive) {
                // catch inactive offers
                dialogUtils.get().showGoodsDialog(TimeUnit.SECONDS.toMillis(offer.durationSeconds))
                analyticsKit.logEvent("inactive_buy_btn")
            } else {
                presenter.onOfferSelected(offer)
            }
        } else {
            showReportNotAllowed(
                "offer_buy",
                R.string.role_become_user_buy_offer_title,
                R.string.role_become_user_buy_offer_description
            )
        }
    }

    private fun showReportNotAllowed(logEvent: String, headerId: Int, descriptionId: Int) {
        // Used for every denied action. The event key and the two string ids let the presenter
        // choose which prompt to show.
        presenter.onAction(logEvent, headerId, descriptionId)
    }

    override fun showBuyConfirmation(offer: Offer, balance: Long, faceVerified: Boolean) {
        analyticsKit.logEvent("buy_btn")

        // Resources may be null when the fragment is detached, so each string falls back to an
        // empty one. This text holds offer.maxPerPurchase as a plural count.
        val balance = resources?.getQuantityString(R.plurals.nim, offer.maxPerPurchase, offer.maxPerPurchase) ?: ""
        val title = resources?.getString(R.string.dialog_buy_title, offer.displayName, offer.maxPerPurchase) ?: ""
        // Digital offers show only the count text. Other offers also include formatTimeLeft
        // applied to offer.stockCount.
        val message = (if (offer.isDigital) {
            resources?.getString(R.string.buy_digital_item_confirmation_description, balance)
        } else
            resources?.getString(R.string.dialog_buy_description, balance, formatTimeLeft(offer.stockCount)))
                ?: ""

        // The distance warning depends on whether the offer is digital, on the offer's distance
        // and on the merchant name; it is shown as part of the warning dialog.
        val distance = DistanceFormatter.distanceWarning(
            appContext, offer.isDigital, offer.distanceKm, offer.merchant.displayName
        )

        dialogUtils.get().showWarningDialog(title, message, R.string.dialog_buy_btn,
            distance, object : BlockDialog.BlockListener {
                override fun onConfirm() {
                    analyticsKit.logEvent("buy_ccnfrm")
                    presenter.buyOffer(offer)
                }

                override fun cancel() {
                    analyticsKit.logEvent("buy_cdcln")
                }
            })
    }

    private fun formatTimeLeft(diff: Int): String {
        // Picks the largest unit that fits and rounds down. For example, 90000 seconds gives 1
        // day, 7200 gives 2 hours, and 59 gives 0 minutes.
        return when {
            diff >= TimeUnit.DAYS.toSeconds(1) -> {
                val days = TimeUnit.SECONDS.toDays(diff.toLong()).toInt()
                appContext.resources.getQuantityString(R.plurals.days, days, days)
            }
            diff >= TimeUnit.HOURS.toSeconds(1) -> {
                val hours = TimeUnit.SECONDS.toHours(diff.toLong()).toInt()
                appContext.resources.getQuantityString(R.plurals.hours, hours, hours)
            }
            else -> {
                val minutes = TimeUnit.SECONDS.toMinutes(diff.toLong()).toInt()
                appContext.resources.getQuantityString(R.plurals.minute, minutes, minutes)
            }
        }
    }

    override fun openPurchase(purchase: Purchase) {
        navigator.goToReceiptScreenFromBundle(bundleOf("purchase_key" to purchase))
    }

    private fun setupOffersList() {
        // Callbacks are set before the controller is attached to the list, so the first built
        // items already route taps here.
        controller.onOfferMenuClicked = { offer -> onOfferMenuClicked(offer) }
        controller.onOfferClick = { offer, isDelivery -> onOfferClicked(offer, isDelivery) }
        controller.onBuyButtonClick = { offer -> onBuyButtonClicked(offer) }

        gridLayoutManager = GridLayoutManager(activity, 2)
        // The controller's lookup decides how many of the two spans each item takes.
        gridLayoutManager?.spanSizeLookup = controller.spanSizeLookup
        gridLayoutManager?.setRecycleChildrenOnDetach(
            true
        )
        // The first two values are the 16 and 4 margin dimensions in pixels, and the third is the
        // two-column span.
        spacingDecoration = SpacingItemDecoration(
            appContext.resources.getDimension(R.dimen.margin_16).toInt(),
            appContext.resources.getDimension(R.dimen.margin_4).toInt(), 2
        )
        showGridLayout()

        merchant_activity_offers_list.setController(controller)
        // Nested scrolling is turned off. The endless listener below asks the presenter for more
        // offers when the list reaches its end.
        merchant_activity_offers_list.isNestedScrollingEnabled = false
        merchant_activity_offers_list.addOnScrollListener(OffersScrollListener())
    }

    private fun setupToolbarButtons() {
        offerToolbarBack.onClick { navigator.handleBack(true) }
        // Toggling goes through the presenter. The new mode comes back through renderViewState and
        // then setGridMode.
        merchantGridImage.onClick { presenter.toggleGridView() }
        offerToolbarMenu.onClick { presenter.onMerchantMenuClick() }
    }

    override fun openChat(chatId: String) {
        navigator.goToConversationScreen(chatId, null)
    }

    override fun onAskQuestion(merchant: MerchantViewModel) {
        if (hasAccess && canReport) {
            presenter.openChat(merchant)
        } else {
            showReportNotAllowed(
                "merchant_chat",
                R.string.role_become_user_chat_merch_title,
                R.string.role_become_user_chat_merch_description
            )
        }
    }

    override fun showMarketActionsDialog(
        merchantId: String,
        merchantName: String,
        offerId: String?,
        offerName: String?,
        shareId: String
    ) {
        val builder = MarketActionsDialog.MarketActionsBuilder(appContext)
        // Setting this fragment as listener sends the dialog's share and report choices to
        // shareVia, shareTo, onReport and onMerchantReport.
        builder.setListener(this)
        builder.setShareLink(
            appContext.getString(
                R.string.merchant_share_link,
                merchantId
            )
        )
        builder.setItem(1, shareId)
        builder.setMerchant(merchantId, merchantName)
        // The offer id and name may be null when the dialog is opened for the merchant rather than
        // for an offer.
        builder.setReport(offerId, offerName)
        builder.build().show()
    }

    private fun bindMerchantInfo(merchant: MerchantViewModel, uiScheduleStatus: Int) {
        // Passing this as the listener sends the info view's question taps to onAskQuestion.
        merchantInfoView.bind(merchant, uiScheduleStatus, true, this)
        offerToolbarTitle.text = merchant.displayName
    }

    private fun sendMerchantReport(comment: String) {
        // Without a connection the comment is dropped after a toast. The user has to reopen the
        // dialog to try again.
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            presenter.reportMerchant(comment)
        } else {
            toast(R.string.no_connect)
        }
    }

    private fun submitOfferReport(offerId: String, comment: String) {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            presenter.reportOffer(offerId, comment)
        } else {
            toast(R.string.no_connect)
        }
    }

    private inner class OffersScrollListener : EndlessScrollListener() {
        /**
         * An inner class, so it can reach the fragment's presenter; each load-more signal asks the
         * presenter for the next page.
         */
        override fun onLoadMore() {
            presenter.loadMoreOffers()
        }
    }
}
